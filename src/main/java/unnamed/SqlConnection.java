package unnamed;

public interface SqlConnection {
    /** Runs sql to completion and returns its first row's first column, or null without rows. */
    String query(String sql);
}
