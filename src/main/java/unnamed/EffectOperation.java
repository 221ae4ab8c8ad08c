/*
 * Keeps a fragment whose only use is in toString, which tags the output with this operation's
 * identity hash in hex.
 */
package unnamed;

/** A pending effect on a fragment's view. */
public final class EffectOperation {
    private final Object fragment;

    public EffectOperation(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public String toString() {
        return "Operation {" + Integer.toHexString(System.identityHashCode(this)) + "} {fragment = " + fragment + "}";
    }
}
