/*
 * A ProtoMessage subtype for constructors that adds no members.
 */
package unnamed;

public class ConstructorProto extends ProtoMessage {
}
