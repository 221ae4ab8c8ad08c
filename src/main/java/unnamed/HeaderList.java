package unnamed;

/**
 * Header names and values in arrival order; a name may appear more than once.
 */
public final class HeaderList {
    private final String[] namesAndValues;

    public HeaderList(String... namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public int size() {
        // With an odd-length array the trailing name has no value and is not counted.
        return namesAndValues.length / 2;
    }

    public String name(int index) {
        // index runs from 0 to size() - 1; its value sits at index * 2 + 1.
        return namesAndValues[index * 2];
    }

    /**
     * The last value of the header called name, compared without case, or null.
     */
    public String get(String name) {
        // Scans from the end, so after "A: 1" and "a: 2", get("A") returns "2".
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        return null;
    }
}
