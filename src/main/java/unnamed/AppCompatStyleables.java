/*
 * Exposes the AppCompatTextView styleable attribute array from the app's resources.
 */
package unnamed;

import com.tankmonitor.app.R;

public final class AppCompatStyleables {
    public static final int[] textView = R.styleable.AppCompatTextView;
}
