/*
 * Exposes the app's MaterialCalendar styleable array itself as a static constant.
 */
package unnamed;

import com.tankmonitor.app.R;

public final class MaterialStyleables {
    public static final int[] calendar = R.styleable.MaterialCalendar;
}
