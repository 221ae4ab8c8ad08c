package unnamed;

public final class SourceElements {
    /** For declarations read from compiled metadata, which have no source. */
    public static final SourceElementRef NO_SOURCE = new SourceElementRef() {
    };
}
