package unnamed;

import java.util.ArrayDeque;

/** One size bucket of the bitmap pool, a node of BucketMap's list. */
public final class BucketEntry {
    public final int key;
    public final ArrayDeque values = new ArrayDeque();
    /**
     * Both links are null while unlinked, and BucketMap.prune resets them.
     */
    public BucketEntry next;
    public BucketEntry prev;

    public BucketEntry(int key) {
        this.key = key;
    }
}
