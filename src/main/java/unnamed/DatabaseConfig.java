package unnamed;

import android.content.Context;

public final class DatabaseConfig {
    public final Context context;
    /**
     * Only WRITE_AHEAD_LOGGING enables WAL; any other value means TRUNCATE.
     */
    public final JournalModeType journalMode;

    public DatabaseConfig(Context context, JournalModeType journalMode) {
        this.context = context;
        this.journalMode = journalMode;
    }
}
