package unnamed;

import android.util.ArraySet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Process-wide emoji load state and the callbacks waiting for loading to finish. Any state other
 * than LOADING and LOADED is a failure.
 */
public final class EmojiRegistry {
    public static final int LOADING = 0;
    public static final int LOADED = 1;
    private static final EmojiRegistry INSTANCE = new EmojiRegistry();
    public final ReentrantReadWriteLock initLock = new ReentrantReadWriteLock();
    /**
     * A set, so registering the same callback twice while loading keeps one entry and it is called
     * once.
     */
    public final Collection<EmojiInitCallback> initCallbacks = new ArraySet<>();
    /**
     * Read and written only under initLock.
     */
    private int loadState = LOADING;

    public static EmojiRegistry get() {
        return INSTANCE;
    }

    public int getLoadState() {
        initLock.readLock().lock();
        try {
            return loadState;
        } finally {
            initLock.readLock().unlock();
        }
    }

    /** Keeps callback until loading finishes, or calls it now if it already has. */
    public void registerInitCallback(EmojiInitCallback callback) {
        int state;
        // The write lock makes the check and the add one step against setLoadState, so a callback
        // cannot be added after the release pass and then be missed.
        initLock.writeLock().lock();
        try {
            state = loadState;
            if (state == LOADING) {
                initCallbacks.add(callback);
            }
        } finally {
            initLock.writeLock().unlock();
        }
        // Called after unlocking, so the callback never runs while the lock is held.
        if (state != LOADING) {
            callback.onLoadFinished(state);
        }
    }

    /** Reported by the loader; a finished state releases every waiting callback. */
    public void setLoadState(int state) {
        // Callbacks are copied out under the lock and called after it is released, each once per
        // finish.
        List<EmojiInitCallback> waiting = new ArrayList<>();
        initLock.writeLock().lock();
        try {
            loadState = state;
            // Setting LOADING again keeps the waiting callbacks in place.
            if (state != LOADING) {
                waiting.addAll(initCallbacks);
                initCallbacks.clear();
            }
        } finally {
            initLock.writeLock().unlock();
        }
        for (EmojiInitCallback callback : waiting) {
            callback.onLoadFinished(state);
        }
    }
}
