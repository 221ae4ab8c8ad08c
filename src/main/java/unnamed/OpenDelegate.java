/*
 * Callback that receives a SqlConnection through onOpen.
 */
package unnamed;

public interface OpenDelegate {
    void onOpen(SqlConnection connection);
}
