/*
 * Metadata message for a property; it inherits the ProtoMessage extensions.
 */
package unnamed;

public class PropertyProto extends ProtoMessage {
}
