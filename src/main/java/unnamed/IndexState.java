package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A value cell; null is stored as Sentinels.NULL. sequence is odd while a notify pass runs. */
public final class IndexState {
    /**
     * The updater lets value be compared and set atomically without a separate atomic object per
     * cell.
     */
    public static final AtomicReferenceFieldUpdater<IndexState, Object> VALUE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(IndexState.class, Object.class, "value");

    private volatile Object value;
    public int sequence;

    public IndexState(Object initial) {
        // A stored null becomes the sentinel; getValue turns it back into null.
        this.value = initial == null ? Sentinels.NULL : initial;
    }

    public Object getValue() {
        Object current = this.value;
        return current == Sentinels.NULL ? null : current;
    }
}
