/*
 * A primitive constant that holds a long value.
 */
package unnamed;

public final class LongConst extends PrimitiveConst {
    public LongConst(long value) {
        super(value);
    }
}
