package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;

public final class BucketMap {
    /** Set when this map reads styled attributes. */
    private TypedArray attributes;
    /** Pool buckets by size, linked from head (most recently used) to tail. */
    public Object map = new SparseArray();
    public Object head;
    public Object tail;

    public static BucketMap obtainStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        BucketMap reader = new BucketMap();
        // defStyleRes is 0, so only the attribute set and defStyleAttr supply values.
        reader.attributes = context.obtainStyledAttributes(set, attrs, defStyleAttr, 0);
        return reader;
    }

    /** The drawable at index, or null when the attribute has no value. */
    public Drawable getDrawableIfKnown(int index) {
        // hasValue guards the read, so an unset attribute gives null instead of a default.
        return attributes.hasValue(index) ? attributes.getDrawable(index) : null;
    }

    /** Unlinks entry from the bucket list, moving head or tail past it. */
    public void prune(BucketEntry entry) {
        // Works for a head, tail, middle or sole entry. Head and tail are compared by reference.
        BucketEntry prev = entry.prev;
        BucketEntry next = entry.next;
        if (prev != null) {
            prev.next = next;
        }
        if (next != null) {
            next.prev = prev;
        }
        // Links are cleared so the entry can be linked again without stale neighbours.
        entry.prev = null;
        entry.next = null;
        if (head == entry) {
            head = next;
        }
        if (tail == entry) {
            tail = prev;
        }
    }

    /**
     * Call this once reading is done; the TypedArray must not be used afterwards.
     */
    public void recycle() {
        attributes.recycle();
    }
}
