package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import java.util.HashMap;

/** One parsed ConstraintSet: its constraints by view id. */
public final class ConstraintSetData {
    public final HashMap<Integer, ConstraintEntry> constraints = new HashMap<>();

    /** Starts an entry for a Constraint, Guideline, Barrier or ConstraintOverride tag. */
    public static ConstraintEntry fillFromAttributes(Context context, AttributeSet attrs, boolean override) {
        ConstraintEntry entry = new ConstraintEntry(
                attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", -1), override);
        // Every attribute of the opening tag, the id included, goes into layout.
        entry.layout.fillFrom(context, attrs);
        return entry;
    }
}
