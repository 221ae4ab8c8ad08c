/*
 * Reads a style resource into the two colours a calendar item draws with, its background fill and
 * its text colour, each as a ColorStateList.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/** Text colour and fill of one calendar item style. */
public final class DayItemStyle {
    // Sorted by attribute id, as obtainStyledAttributes requires.
    private static final int[] ATTRS = {android.R.attr.colorBackground, android.R.attr.textColor};
    public final ColorStateList fill;
    public final ColorStateList textColor;

    private DayItemStyle(ColorStateList fill, ColorStateList textColor) {
        this.fill = fill;
        this.textColor = textColor;
    }

    public static DayItemStyle create(Context context, int styleResId) {
        // A zero style id is rejected with IllegalArgumentException before any resource is read.
        Checks.checkArgument(styleResId != 0);
        TypedArray array = context.obtainStyledAttributes(styleResId, ATTRS);
        // Indexes 0 and 1 follow the order of ATTRS, so fill comes from colorBackground and text
        // colour from textColor.
        DayItemStyle style = new DayItemStyle(ResourceTypeUtils.getColorStateList(context, array, 0),
                ResourceTypeUtils.getColorStateList(context, array, 1));
        // Recycled only after both colours are read, because a recycled TypedArray cannot be read.
        array.recycle();
        return style;
    }
}
