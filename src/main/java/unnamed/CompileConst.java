package unnamed;

/** A constant from metadata: an annotation argument or a property's compile-time value. */
public abstract class CompileConst {
    public final Object value;

    protected CompileConst(Object value) {
        this.value = value;
    }

    public abstract KotlinTypeRef getType(ModuleDesc module);

    @Override
    public String toString() {
        // String.valueOf prints "null" for a null value.
        return String.valueOf(value);
    }
}
