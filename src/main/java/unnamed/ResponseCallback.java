/*
 * Receives a network call's outcome: either a response or an IOException.
 */
package unnamed;

import java.io.IOException;

public interface ResponseCallback {
    void onResponse(NetworkCall call, NetworkResponse response);

    void onFailure(NetworkCall call, IOException failure);
}
