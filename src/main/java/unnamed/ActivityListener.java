/*
 * A single-method callback that is handed an Activity.
 */
package unnamed;

import android.app.Activity;

public interface ActivityListener {
    void onActivityAvailable(Activity activity);
}
