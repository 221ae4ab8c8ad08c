/*
 * Hands out one cached ViewAnimatorCompat per view, keyed weakly by the view.
 */
package unnamed;

import android.view.View;
import java.util.WeakHashMap;

public final class ViewCompatUtils {
    public static final WeakHashMap<View, ViewAnimatorCompat> animators = new WeakHashMap<>();

    /** One animator per view, made on first use. */
    public static ViewAnimatorCompat animate(View view) {
        ViewAnimatorCompat animator = animators.get(view);
        if (animator == null) {
            // The animator holds its view only weakly, so the map value does not keep its own key
            // alive.
            animator = new ViewAnimatorCompat(view);
            animators.put(view, animator);
        }
        return animator;
    }
}
