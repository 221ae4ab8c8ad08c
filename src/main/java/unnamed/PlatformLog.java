package unnamed;

import android.util.Log;

public final class PlatformLog {
    private PlatformLog() {
    }

    /**
     * Logs message and the failure's stack trace at level, an android.util.Log priority.
     */
    public static void log(String message, int level, Throwable failure) {
        // The tag is always "Network". Without a failure only the message is written; with one,
        // its trace follows on a new line.
        Log.println(level, "Network", failure == null ? message : message + '\n' + Log.getStackTraceString(failure));
    }
}
