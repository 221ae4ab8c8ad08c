/*
 * An iterable progression of ints. Each iterator call builds a fresh IntProgressionIter, so it can
 * be walked more than once, upward for a positive step and downward otherwise.
 */
package unnamed;

import java.util.Iterator;

/** The ints from first towards last (inclusive) by step. */
public class IntProgressionImpl implements Iterable<Integer> {
    private final int first;
    private final int last;
    private final int step;

    public IntProgressionImpl(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntProgressionIter(first, last, step);
    }
}
