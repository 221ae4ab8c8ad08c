package unnamed;

/** The strings metadata ids point at; class names are written "package/path/Outer.Inner". */
public final class NameTable {
    private final String[] strings;

    public NameTable(String... strings) {
        // The array is kept, not copied, so later writes to a passed array show through.
        this.strings = strings;
    }

    /**
     * Throws ArrayIndexOutOfBoundsException for a negative id or one past the last string.
     */
    public String getString(int id) {
        return strings[id];
    }
}
