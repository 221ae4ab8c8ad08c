/*
 * Asks the platform to dispatch window insets to the view again; this needs API 20 or later.
 */
package unnamed;

import android.view.View;

public final class ViewApi20 {
    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
