/*
 * On animation end, tag 2 hides the action-mode view and releases the delegate's fade animation;
 * any other tag makes the callback a no-op.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Tag 2: the action-mode view of an ObjectHolder's AppDelegate has faded out. */
public final class FadeListener extends AnimatorListenerAdapter {
    private final int tag;
    private final Object target;

    public FadeListener(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (tag == 2) {
            AppDelegate delegate = (AppDelegate) ((ObjectHolder) target).payload;
            delegate.actionModeView.setVisibility(View.GONE);
            // The null check covers an animation that was already released. The listener is
            // detached before the field is cleared.
            if (delegate.fadeAnim != null) {
                delegate.fadeAnim.setListener(null);
                delegate.fadeAnim = null;
            }
        }
    }
}
