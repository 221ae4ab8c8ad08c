/*
 * Metadata message for a type; it inherits the ProtoMessage extensions.
 */
package unnamed;

public class TypeProto extends ProtoMessage {
}
