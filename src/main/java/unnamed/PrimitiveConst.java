package unnamed;

/** A boxed Byte, Char, Short, Int, Long, Float, Double or Boolean, typed by its box. */
public class PrimitiveConst extends CompileConst {
    public PrimitiveConst(Object value) {
        super(value);
    }

    @Override
    public KotlinTypeRef getType(ModuleDesc module) {
        return module.getBuiltIns().type(typeName(value));
    }

    static String typeName(Object value) {
        // value must be non-null, or getClass throws NullPointerException.
        String name = value.getClass().getSimpleName();
        // Box names match Kotlin names except these two, e.g. Integer gives Int and Long stays
        // Long.
        return name.equals("Integer") ? "Int" : name.equals("Character") ? "Char" : name;
    }
}
