/*
 * Runs a statement through query and discards any returned value.
 */
package unnamed;

public final class SqlUtils {
    public static void execSQL(SqlConnection connection, String sql) {
        connection.query(sql);
    }
}
