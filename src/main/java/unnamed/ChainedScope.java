package unnamed;

public final class ChainedScope implements ScopeNode {
    private final ChainedScope parent;
    private final ScopeSource source;

    /**
     * The int is part of the callers' signature; lookups do not use it.
     */
    public ChainedScope(ChainedScope parent, int unused, ScopeSource source) {
        this.parent = parent;
        this.source = source;
    }

    /**
     * Looks in the source first, then in the parent; null when neither has the name.
     */
    @Override
    public Object lookup(SimpleName name) {
        Object found = source.lookup(name);
        // A name found in both resolves to this source's value; the chain is walked recursively.
        return found != null || parent == null ? found : parent.lookup(name);
    }
}
