package unnamed;

import android.text.Editable;

/**
 * The editable factory shared by every emoji edit text. watcherClass is the layout's change
 * watcher class, or null when the platform lacks it.
 */
public final class EmojiEditables extends Editable.Factory {
    public static final Object LOCK = new Object();
    /**
     * volatile, so a thread that reads instance without LOCK sees it fully built.
     */
    public static volatile EmojiEditables instance;
    public static Class<?> watcherClass;
}
