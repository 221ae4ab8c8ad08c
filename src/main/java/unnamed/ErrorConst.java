package unnamed;

/** Stands in for a value that could not be used; value is the reason. */
public final class ErrorConst extends CompileConst {
    public ErrorConst(String message) {
        super(message);
    }

    @Override
    public KotlinTypeRef getType(ModuleDesc module) {
        // The message becomes the error class id, so the type's name carries the reason.
        return ErrorTypes.errorClass(new ClassIdentifier((String) value)).getDefaultType();
    }
}
