package unnamed;

import android.graphics.Typeface;

/** A typeface request's outcome: result 0 with the typeface, or a failure code. */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int result;

    public TypefaceResult(Typeface typeface, int result) {
        this.typeface = typeface;
        this.result = result;
    }
}
