package unnamed;

/** Loads compile-time constants of properties and annotation parameters. */
public interface AnnotationConstantSource {
    Object loadPropertyConstant(DeclarationContainer container, PropertyProto proto, KotlinTypeRef expectedType);

    Object loadAnnotationDefaultValue(DeclarationContainer container, PropertyProto proto, KotlinTypeRef expectedType);
}
