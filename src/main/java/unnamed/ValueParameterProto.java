/*
 * Metadata message for a value parameter; it inherits the ProtoMessage extensions.
 */
package unnamed;

public class ValueParameterProto extends ProtoMessage {
}
