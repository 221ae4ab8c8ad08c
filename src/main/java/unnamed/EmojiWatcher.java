package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Watches an edit text and, while emoji data is still loading, waits for it through the registry. */
public final class EmojiWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled = true;
    public EmojiInitCallback initCallback;

    public EmojiWatcher(EditText editText) {
        this.editText = editText;
    }

    /** Once loaded, re-sets the text's editable so its text is processed again, keeping the selection. */
    public static void processOnEnable(EditText editText, int loadState) {
        // Failure states and a missing view do nothing.
        if (loadState != EmojiRegistry.LOADED || editText == null) {
            return;
        }
        // setText resets the selection, so it is saved first and restored after.
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        editText.setText(editText.getText());
        // A negative start means there is no selection to restore.
        if (start >= 0) {
            editText.setSelection(start, end);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        EmojiRegistry registry = EmojiRegistry.get();
        if (enabled && registry.getLoadState() == EmojiRegistry.LOADING) {
            // One callback is reused, so repeated edits while loading register the same object,
            // which the registry keeps once.
            if (initCallback == null) {
                initCallback = state -> processOnEnable(editText, state);
            }
            registry.registerInitCallback(initCallback);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
