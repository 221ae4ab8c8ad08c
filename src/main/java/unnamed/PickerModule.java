/*
 * Wraps an Android Context in an AppContext whose ContextRef holds it only weakly, so the module
 * does not keep the context alive. Callers reach it through
 * appContext().reactContextRef.current(). That call returns null once the context has been
 * collected, so callers need a null check.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public class PickerModule {
    private final AppContext appContext;

    public PickerModule(Context context) {
        this.appContext = new AppContext(context);
    }

    public AppContext appContext() {
        return appContext;
    }

    public static final class AppContext {
        public final ContextRef reactContextRef;

        AppContext(Context context) {
            this.reactContextRef = new ContextRef(context);
        }

        /** Holds the context weakly, so current() is null once it has been collected. */
        public static final class ContextRef extends WeakReference<Context> {
            ContextRef(Context context) {
                super(context);
            }

            public Context current() {
                return get();
            }
        }
    }
}
