/*
 * Stores one state per view in a single static, weak-keyed map that every instance shares. release
 * keeps the entry in the map.
 */
package unnamed;

import android.view.View;
import java.util.WeakHashMap;

/** States of tracked views; state 2 means released. */
public final class ViewTracker {
    private static final WeakHashMap<View, Integer> STATES = new WeakHashMap<>();

    public static boolean isTracked(View view) {
        return STATES.containsKey(view);
    }

    public void track(View view, int state) {
        STATES.put(view, state);
    }

    public int stateOf(View view) {
        // Check isTracked first: unboxing the null stored for an untracked view throws.
        return STATES.get(view);
    }

    public void release(View view) {
        STATES.put(view, 2);
    }
}
