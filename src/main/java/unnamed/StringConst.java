/*
 * A String constant whose type is always the built-in String type.
 */
package unnamed;

public final class StringConst extends CompileConst {
    public StringConst(String value) {
        super(value);
    }

    @Override
    public KotlinTypeRef getType(ModuleDesc module) {
        return module.getBuiltIns().type("String");
    }
}
