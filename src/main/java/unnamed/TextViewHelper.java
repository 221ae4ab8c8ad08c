/*
 * Holds a package-visible reference to one TextView.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewHelper {
    final TextView view;

    TextViewHelper(TextView view) {
        this.view = view;
    }
}
