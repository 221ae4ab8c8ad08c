package unnamed;

/** A nested annotation; value is its LoadedAnnotation. */
public final class AnnotationConst extends CompileConst {
    public AnnotationConst(Object annotation) {
        super(annotation);
    }

    @Override
    public KotlinTypeRef getType(ModuleDesc module) {
        // value must be a LoadedAnnotation, or this cast throws.
        return ((LoadedAnnotation) value).type;
    }
}
