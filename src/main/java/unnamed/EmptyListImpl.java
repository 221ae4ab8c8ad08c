/*
 * A shared list that is always empty: size is zero, and every get throws IndexOutOfBoundsException
 * naming the index it was asked for.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public class EmptyListImpl extends AbstractList implements RandomAccess {
    public static final EmptyListImpl INSTANCE = new EmptyListImpl();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
