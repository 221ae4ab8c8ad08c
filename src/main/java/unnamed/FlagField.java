package unnamed;

/**
 * A flag stored in bitWidth bits of a flags int, set when those bits equal value.
 */
public final class FlagField {
    public final int bitWidth;
    public final int value;

    /**
     * Example: bitWidth 2 and value 1 mean the flag is set when those two bits read 01.
     */
    public FlagField(int bitWidth, int value) {
        this.bitWidth = bitWidth;
        this.value = value;
    }

    @Override
    public String toString() {
        return "FlagField(bitWidth=" + bitWidth + ", value=" + value + ")";
    }
}
