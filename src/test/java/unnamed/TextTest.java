/*
 * Checks emoji text support under Robolectric, starting with wrapping of key listeners and input
 * connections. It also checks reprocessing when emoji data finish loading or are re-enabled, and
 * reading the enable attribute. The rest covers emoji span placement, content info wrapping,
 * typeface callback delivery and character replacement. The holder field wraps the test's
 * EditText, so changes made through it show in edit.getText().
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.Spannable;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.text.method.TextKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.tankmonitor.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final EditText edit = new EditText(context);
    private final ObjectHolder holder = new ObjectHolder(edit, 1);

    @Test
    public void wrapsKeysAndInput() {
        KeyListener wrapped = holder.wrapKeyListener(TextKeyListener.getInstance());
        assertTrue(wrapped instanceof EmojiKeyWrapper);
        // An already wrapped listener comes back as is, so wrappers are never stacked.
        assertSame(wrapped, holder.wrapKeyListener(wrapped));
        KeyListener num = DigitsKeyListener.getInstance("01");
        // The digits listener comes back unwrapped, and null stays null.
        assertSame(num, holder.wrapKeyListener(num));
        assertNull(holder.wrapKeyListener(null));
        EditorInfo info = new EditorInfo();
        // Text committed through the wrapped connection lands in the EditText.
        holder.createInputConnection(edit.onCreateInputConnection(info), info).commitText("hi", 1);
        assertEquals("hi", edit.getText().toString());
        assertNull(holder.createInputConnection(null, info));
    }

    @Test
    public void reprocessesWhenLoadedOrReEnabled() {
        EmojiRegistry registry = EmojiRegistry.get();
        // Text set while loading is not yet processed; switching to LOADED replaces the Editable,
        // which the identity check detects.
        registry.setLoadState(EmojiRegistry.LOADING);
        edit.setText("hi");
        Editable old = edit.getText();
        registry.setLoadState(EmojiRegistry.LOADED);
        assertNotSame(old, edit.getText());
        old = edit.getText();
        holder.setEnabledState(false);
        // Disabling and then enabling also triggers a new pass that replaces the text object.
        holder.setEnabledState(true);
        assertNotSame(old, edit.getText());
    }

    @Test
    public void readsEmojiAttribute() {
        // The watcher is reached through the holder's payload dispatcher, then that dispatcher's
        // delegate holder, then that holder's payload.
        EmojiWatcher watcher = (EmojiWatcher) ((ObjectHolder) ((HybridDispatcher) holder.payload).delegate).payload;
        holder.applyAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.emojiCompatEnabled, "false").build(), 0);
        assertFalse(watcher.enabled);
        // With the attribute absent, enabled returns to true.
        holder.applyAttributes(Robolectric.buildAttributeSet().build(), 0);
        assertTrue(watcher.enabled);
    }

    @Test
    public void keepsTextView() {
        TextView view = new TextView(context);
        assertSame(view, ((TextViewHelper) new HybridDispatcher(view).delegate).view);
    }

    @Test
    public void spansUnflaggedGlyphs() {
        ObjectHolder spans = new ObjectHolder(null, new EmojiSpanFactory(), 3, false);
        EmojiGlyph skipped = new EmojiGlyph();
        // A glyph with flags set to 4 is skipped: handleEmoji still returns true, but no result is
        // created.
        skipped.flags = 4;
        assertTrue(spans.handleEmoji("ab", 0, 1, skipped));
        assertNull(spans.getResult());
        EmojiGlyph glyph = new EmojiGlyph();
        assertTrue(spans.handleEmoji("ab", 1, 2, glyph));
        // The result is a Spannable over "ab", holding a span for the unflagged glyph that starts
        // at index 1.
        Spannable text = (Spannable) spans.getResult();
        GlyphSpan[] found = text.getSpans(0, 2, GlyphSpan.class);
        assertSame(glyph, found[0].glyph);
        assertEquals(1, text.getSpanStart(found[0]));
    }

    @Test
    public void keepsContentInfo() {
        Uri content = Uri.parse("content://files/a.png");
        ClipDescription type = new ClipDescription("a", new String[] {"image/png"});
        // The delegate keeps an InputContentInfo built from the given URI and description.
        InputContentInfo info = ((ContentInfoApi25) new HybridDispatcher(content, type, null).delegate).info;
        assertEquals(content, info.getContentUri());
    }

    @Test
    public void deliversTypefaceOrFailure() {
        List<Object> got = new ArrayList<>();
        List<Runnable> tasks = new ArrayList<>();
        TypefaceCallback callback = new TypefaceCallback() {
            public void onTypefaceRetrieved(Typeface typeface) {
                got.add(typeface);
            }

            public void onTypefaceRequestFailed(int reason) {
                got.add(reason);
            }
        };
        ObjectHolder typefaces = new ObjectHolder(callback, (CallbackExecutor) tasks::add, 0, false);
        // Results are posted to the executor, so nothing arrives until the queued tasks run. A
        // result with a null typeface carries the reason -3, which reaches
        // onTypefaceRequestFailed.
        typefaces.onTypefaceRetrieved(new TypefaceResult(Typeface.SERIF, 0));
        typefaces.onTypefaceRetrieved(new TypefaceResult(null, -3));
        assertTrue(got.isEmpty());
        tasks.forEach(Runnable::run);
        assertEquals(List.of(Typeface.SERIF, -3), got);
    }

    @Test
    public void replacesListedChars() {
        StringBuilder text = new StringBuilder("a/b:c");
        // Every occurrence of a listed char is replaced in place in the builder.
        HybridDispatcher.replaceChars(text, new char[] {'/', ':'}, '_');
        assertEquals("a_b_c", text.toString());
    }
}
