package unnamed;

import java.util.List;

/** An annotation use: the class name id and its arguments. */
public final class AnnotationProto {
    public final int id;
    public final List<AnnotationArgumentProto> arguments;

    public AnnotationProto(int id, List<AnnotationArgumentProto> arguments) {
        this.id = id;
        this.arguments = arguments;
    }
}
