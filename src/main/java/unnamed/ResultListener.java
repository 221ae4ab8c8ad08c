/*
 * Receives an integer result code together with its attached data.
 */
package unnamed;

public interface ResultListener {
    void onResult(int code, Object data);
}
