package unnamed;

/** Where a declaration was read from. */
public interface SourceElementRef {
}
