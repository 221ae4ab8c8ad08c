/*
 * A ProtoMessage subclass that adds no members of its own.
 */
package unnamed;

public class EnumEntryProto extends ProtoMessage {
}
