/*
 * Yields first, first+step and so on while not past last; the step's sign sets the direction.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIter implements Iterator<Integer> {
    public boolean hasNext;
    private final int last;
    private final int step;
    /** A long, so stepping past Integer.MAX_VALUE does not wrap. */
    private long next;

    public IntProgressionIter(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.next = first;
        // A progression can be empty from the start, such as first 5, last 3, step 1.
        this.hasNext = step > 0 ? first <= last : first >= last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        return nextInt();
    }

    public int nextInt() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        int value = (int) next;
        next += step;
        // With first 1, last 5 and step 2, the iterator yields 1, 3 and 5; next then becomes 7,
        // which is past 5, so hasNext turns false.
        hasNext = step > 0 ? next <= last : next >= last;
        return value;
    }
}
