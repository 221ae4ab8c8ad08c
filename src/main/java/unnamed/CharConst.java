/*
 * A char constant, passed on to PrimitiveConst.
 */
package unnamed;

public final class CharConst extends PrimitiveConst {
    public CharConst(char value) {
        super(value);
    }
}
