/*
 * Each method returns the annotations on one kind of place: a class, a callable, a property's
 * backing or delegate field, an enum entry, a value parameter, an extension receiver, a type or a
 * type parameter. The lists are raw, so the element type is set by the implementation.
 */
package unnamed;

import java.util.List;

/** Loads the annotations that Kotlin metadata attaches to declarations. */
public interface AnnotationSource {
    List loadClassAnnotations(ClassDeclarationContainer container);

    List loadCallableAnnotations(DeclarationContainer container, ProtoMessage proto, int callableKind);

    List loadPropertyBackingFieldAnnotations(DeclarationContainer container, PropertyProto proto);

    List loadPropertyDelegateFieldAnnotations(DeclarationContainer container, PropertyProto proto);

    List loadEnumEntryAnnotations(DeclarationContainer container, EnumEntryProto proto);

    /**
     * callableKind and parameterIndex tell what kind of callable it is and which of its parameters
     * parameterProto is.
     */
    List loadValueParameterAnnotations(DeclarationContainer container, ProtoMessage callableProto, int callableKind, int parameterIndex, ValueParameterProto parameterProto);

    List loadExtensionReceiverParameterAnnotations(DeclarationContainer container, ProtoMessage proto, int callableKind);

    /**
     * Type and type-parameter lookups take only a NameTable, with no container.
     */
    List loadTypeAnnotations(TypeProto proto, NameTable nameTable);

    List loadTypeParameterAnnotations(TypeParameterProto proto, NameTable nameTable);
}
