/*
 * Two journal mode choices: truncate, or write-ahead logging.
 */
package unnamed;

public enum JournalModeType {
    TRUNCATE, WRITE_AHEAD_LOGGING
}
