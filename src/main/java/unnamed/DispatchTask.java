package unnamed;

import android.graphics.Typeface;

/** Hands a retrieved typeface to its callback (tag 5, the only one created; flag unused). */
public final class DispatchTask implements Runnable {
    private final TypefaceCallback callback;
    private final Typeface typeface;

    /**
     * tag and flag are accepted but not kept.
     */
    public DispatchTask(TypefaceCallback callback, Typeface typeface, int tag, boolean flag) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        // Runs on whichever thread executes this task.
        callback.onTypefaceRetrieved(typeface);
    }
}
