/*
 * A primitive constant that holds an int value.
 */
package unnamed;

public final class IntConst extends PrimitiveConst {
    public IntConst(int value) {
        super(value);
    }
}
