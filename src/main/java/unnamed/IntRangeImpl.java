/*
 * A progression under a range name, adding no behaviour to its parent.
 */
package unnamed;

public final class IntRangeImpl extends IntProgressionImpl {
    public IntRangeImpl(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
