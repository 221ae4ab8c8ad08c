/*
 * Captures the listener, tag and activity at construction so the call can run later on any thread
 * or queue. When run, only tag 0 reaches the listener; any other tag does nothing.
 */
package unnamed;

import android.app.Activity;

/** Tag 0 hands the activity to the listener. */
public final class ListenerTask implements Runnable {
    private final ActivityListener listener;
    private final int tag;
    private final Activity activity;

    public ListenerTask(ActivityListener listener, int tag, Activity activity) {
        this.listener = listener;
        this.tag = tag;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (tag == 0) {
            listener.onActivityAvailable(activity);
        }
    }
}
