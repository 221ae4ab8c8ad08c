/*
 * Holds a view weakly and forwards alpha, cancel and listener calls to its ViewPropertyAnimator
 * while the view is still alive.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import java.lang.ref.WeakReference;

/** Runs property animations on a view it does not keep alive. */
public final class ViewAnimatorCompat {
    private final WeakReference<View> view;

    ViewAnimatorCompat(View view) {
        this.view = new WeakReference<>(view);
    }

    public void alpha(float value) {
        // Each call reads the reference again, so once the view has been collected the call does
        // nothing.
        View v = view.get();
        if (v != null) {
            v.animate().alpha(value);
        }
    }

    public void cancel() {
        View v = view.get();
        if (v != null) {
            v.animate().cancel();
        }
    }

    public void setListener(Animator.AnimatorListener listener) {
        View v = view.get();
        if (v != null) {
            v.animate().setListener(listener);
        }
    }
}
