/*
 * A ProtoMessage subclass that adds no members of its own.
 */
package unnamed;

public class FunctionProto extends ProtoMessage {
}
