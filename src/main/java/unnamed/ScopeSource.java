package unnamed;

public interface ScopeSource {
    /**
     * The declaration named, or null.
     */
    Object lookup(SimpleName name);
}
