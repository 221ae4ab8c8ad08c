package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/** An action mode of the compat layer; ActionModeWrapper shows it to framework callbacks. */
public interface SupportActionMode {
    void setTitle(CharSequence title);

    /**
     * The resource-id overloads mirror the CharSequence ones.
     */
    void setTitle(int resId);

    void setSubtitle(CharSequence subtitle);

    void setSubtitle(int resId);

    void setCustomView(View view);

    void invalidate();

    void finish();

    Menu getMenu();

    CharSequence getTitle();

    CharSequence getSubtitle();

    View getCustomView();

    MenuInflater getMenuInflater();
}
