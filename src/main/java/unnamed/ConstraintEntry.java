package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import java.util.HashMap;

/**
 * The constraints of one view. Each section keeps the attributes of its tag by name; the opening
 * tag's own attributes go to layout. An override entry holds only the attributes it changes.
 */
public final class ConstraintEntry {
    public final int viewId;
    public final boolean override;
    public final Layout layout = new Layout();
    public final Section propertySet = new Section();
    public final Section transform = new Section();
    public final Section motion = new Section();
    public final HashMap<String, String> customAttributes = new HashMap<>();

    ConstraintEntry(int viewId, boolean override) {
        this.viewId = viewId;
        this.override = override;
    }

    public static class Section {
        public final HashMap<String, String> values = new HashMap<>();

        public void fillFrom(Context context, AttributeSet attrs) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                // Names are keys, so an attribute name seen twice keeps its last value.
                values.put(attrs.getAttributeName(i), attrs.getAttributeValue(i));
            }
        }
    }

    public static final class Layout extends Section {
        /** 1 for a Barrier. */
        public int helperType;
        public boolean isGuideline;
    }
}
