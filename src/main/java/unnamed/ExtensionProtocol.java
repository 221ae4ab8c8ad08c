/*
 * Holds eleven key objects, one for each annotation or constant slot. Each key is a fresh Object,
 * so keys match only by identity and are distinct between instances of this class.
 */
package unnamed;

/** The extension keys under which metadata protos keep their annotations and constants. */
public final class ExtensionProtocol {
    public final Object classAnnotation = new Object();
    public final Object constructorAnnotation = new Object();
    public final Object functionAnnotation = new Object();
    public final Object propertyAnnotation = new Object();
    public final Object propertyGetterAnnotation = new Object();
    public final Object propertySetterAnnotation = new Object();
    /**
     * Unlike the other keys, this one is for a constant value, not annotations.
     */
    public final Object compileTimeValue = new Object();
    public final Object enumEntryAnnotation = new Object();
    public final Object parameterAnnotation = new Object();
    public final Object typeAnnotation = new Object();
    public final Object typeParameterAnnotation = new Object();
}
