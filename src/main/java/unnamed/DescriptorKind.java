/*
 * The three kinds a class descriptor can take: plain, enum or annotation.
 */
package unnamed;

public enum DescriptorKind {
    CLASS, ENUM_CLASS, ANNOTATION_CLASS
}
