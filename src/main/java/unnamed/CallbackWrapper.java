package unnamed;

import android.content.Context;
import android.view.ActionMode;
import java.util.ArrayList;

/** Hands compat action modes and menus to a framework ActionMode.Callback as framework wrappers. */
public final class CallbackWrapper {
    public final Object callback;
    public final Object context;
    public final Object menus = new SimpleMap();
    private final ArrayList<ActionModeWrapper> modes = new ArrayList<>();

    public CallbackWrapper(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** Returns the wrapper made earlier for mode, or a new one. */
    public ActionModeWrapper getActionModeWrapper(SupportActionMode mode) {
        // Wrappers are matched by identity. The list is private and only grows here, so a mode
        // keeps one wrapper.
        for (ActionModeWrapper wrapper : modes) {
            if (wrapper.mode == mode) {
                return wrapper;
            }
        }
        ActionModeWrapper wrapper = new ActionModeWrapper(mode);
        modes.add(wrapper);
        return wrapper;
    }
}
