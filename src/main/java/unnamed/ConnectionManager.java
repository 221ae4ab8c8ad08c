package unnamed;

public final class ConnectionManager {
    public final Object configuration;
    public final Object openDelegate;
    public boolean isConfigured;
    public boolean isInitializing;

    public ConnectionManager(DatabaseConfig configuration, OpenDelegate openDelegate) {
        this.configuration = configuration;
        this.openDelegate = openDelegate;
    }

    /** Sets the configured journal mode and sync flag, tells the delegate, and marks it configured. */
    public static void configureDatabase(ConnectionManager manager, SqlConnection connection) {
        // Any mode other than WRITE_AHEAD_LOGGING takes the TRUNCATE and FULL branch.
        boolean wal = ((DatabaseConfig) manager.configuration).journalMode == JournalModeType.WRITE_AHEAD_LOGGING;
        SqlUtils.execSQL(connection, wal ? "PRAGMA journal_mode = WAL" : "PRAGMA journal_mode = TRUNCATE");
        SqlUtils.execSQL(connection, wal ? "PRAGMA synchronous = NORMAL" : "PRAGMA synchronous = FULL");
        ((OpenDelegate) manager.openDelegate).onOpen(connection);
        manager.isConfigured = true;
    }

    /**
     * WAL stays in the database file once configured, while a rollback journal mode is per
     * connection, so a connection not already in WAL gets TRUNCATE again.
     */
    public static void configureJournalMode(SqlConnection connection) {
        if (!"wal".equalsIgnoreCase(connection.query("PRAGMA journal_mode"))) {
            SqlUtils.execSQL(connection, "PRAGMA journal_mode = TRUNCATE");
        }
    }
}
