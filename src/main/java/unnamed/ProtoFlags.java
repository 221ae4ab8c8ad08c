/*
 * Tests single bits of packed flag words. For example, IS_UNSIGNED.get(3) is true because 3 & 1 is
 * 1, and get(2) is false.
 */
package unnamed;

public final class ProtoFlags {
    /** Bit 0 of an argument value's flags. */
    public static final BooleanFlag IS_UNSIGNED = new BooleanFlag(1);

    public static final class BooleanFlag {
        private final int mask;

        BooleanFlag(int mask) {
            this.mask = mask;
        }

        public boolean get(int flags) {
            return (flags & mask) != 0;
        }
    }
}
