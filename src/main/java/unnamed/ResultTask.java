package unnamed;

/** Reports a failed typeface request's code to its callback (tag 0, the only one created). */
public final class ResultTask implements Runnable {
    private final int result;
    private final TypefaceCallback callback;

    public ResultTask(int result, int tag, TypefaceCallback callback) {
        // The tag is not stored.
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Always the failure callback; no success goes through this task.
        callback.onTypefaceRequestFailed(result);
    }
}
