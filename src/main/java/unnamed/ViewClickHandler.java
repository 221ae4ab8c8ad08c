/*
 * Handles an action on a view and returns a boolean outcome.
 */
package unnamed;

import android.view.View;

public interface ViewClickHandler {
    boolean onViewAction(View view);
}
