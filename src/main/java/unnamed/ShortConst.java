/*
 * A Short constant; PrimitiveConst types it as Short from its box.
 */
package unnamed;

public final class ShortConst extends PrimitiveConst {
    public ShortConst(short value) {
        super(value);
    }
}
