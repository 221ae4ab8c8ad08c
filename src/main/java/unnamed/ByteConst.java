/*
 * A byte constant, passed on to PrimitiveConst.
 */
package unnamed;

public final class ByteConst extends PrimitiveConst {
    public ByteConst(byte value) {
        super(value);
    }
}
