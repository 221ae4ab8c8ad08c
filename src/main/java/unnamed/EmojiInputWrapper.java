package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/** Wraps the connection of an emoji edit text; editorInfo and editText are not kept. */
public final class EmojiInputWrapper extends InputConnectionWrapper {
    public EmojiInputWrapper(EditorInfo editorInfo, InputConnection target, EditText editText) {
        // mutable is false, so a later setTarget call throws instead of swapping the target.
        super(target, false);
    }
}
