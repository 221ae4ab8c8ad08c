package unnamed;

import java.util.List;

/** A constant in metadata; type tells which of the fields holds it (ids point into the name table). */
public final class ArgumentValueProto {
    public ArgumentValueType type;
    public int flags;
    /**
     * A long holds every integral kind, from BYTE up to LONG.
     */
    public long intValue;
    public float floatValue;
    public double doubleValue;
    public int stringValue;
    public int classId;
    public int enumValueId;
    public int arrayDimensionCount;
    public AnnotationProto annotation;
    public List<ArgumentValueProto> arrayElements;
}
