/*
 * An annotation argument: the id of its name and its ArgumentValueProto constant.
 */
package unnamed;

public final class AnnotationArgumentProto {
    public final int nameId;
    public final ArgumentValueProto value;

    public AnnotationArgumentProto(int nameId, ArgumentValueProto value) {
        this.nameId = nameId;
        this.value = value;
    }
}
