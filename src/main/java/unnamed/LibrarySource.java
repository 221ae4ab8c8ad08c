package unnamed;

/** A place native libraries are loaded from. */
public interface LibrarySource {
}
