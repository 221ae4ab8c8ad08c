package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttrs {
    /** Resolves attr in the context's theme; componentName is the class that needs it. */
    public static TypedValue resolveOrThrow(Context context, int attr, String componentName) {
        TypedValue value = new TypedValue();
        // resolveRefs true follows references through to the final value.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            // getResourceEntryName throws Resources.NotFoundException when attr is not a resource
            // id.
            throw new IllegalArgumentException(componentName + " requires the "
                    + context.getResources().getResourceEntryName(attr) + " attribute in the app theme");
        }
        return value;
    }
}
