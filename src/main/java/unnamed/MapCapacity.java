package unnamed;

public final class MapCapacity {
    /**
     * A hash map capacity that holds expectedSize entries at the default load factor of 0.75
     * without rehashing.
     */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        // Past 2^30 the table cannot double again, so the largest int is returned.
        if (expectedSize < (1 << 30)) {
            // Example: 12 gives 12 / 0.75 + 1 = 17.
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }
}
