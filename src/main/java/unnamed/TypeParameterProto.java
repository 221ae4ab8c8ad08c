/*
 * Metadata message for a type parameter; it inherits the ProtoMessage extensions.
 */
package unnamed;

public class TypeParameterProto extends ProtoMessage {
}
