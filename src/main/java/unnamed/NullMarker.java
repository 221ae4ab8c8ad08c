package unnamed;

/** Stands for null where a stored value must be non-null. */
public final class NullMarker {
}
