/*
 * Holds the window and views that an action mode works on, and keeps a back callback in step with
 * whether an action mode is active.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.window.OnBackInvokedCallback;

/** The window state an action mode works on. */
public class AppDelegate {
    public Window window;
    public ViewGroup subDecor;
    public View actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public ViewAnimatorCompat fadeAnim;
    public SupportActionMode actionMode;
    private OnBackInvokedCallback backCallback;

    /** Back finishes the action mode while there is one (API 33+). */
    public void updateBackCallbackState() {
        // OnBackInvokedDispatcher exists only from API 33.
        if (Build.VERSION.SDK_INT < 33) {
            return;
        }
        // Registers once when a mode appears and unregisters once it is gone; a repeat call with
        // no change does nothing.
        if (actionMode != null && backCallback == null) {
            // The lambda reads the field when back is invoked, so it finishes the mode that is
            // current at that moment.
            backCallback = () -> actionMode.finish();
            // Priority 0 is the dispatcher's default priority.
            window.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(0, backCallback);
        } else if (actionMode == null && backCallback != null) {
            window.getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(backCallback);
            backCallback = null;
        }
    }
}
