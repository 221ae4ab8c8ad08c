package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/** Locks for opening one database path: a thread lock shared per path and an optional file lock. */
public final class DatabaseLock {
    private static final ConcurrentHashMap<String, ReentrantLock> THREAD_LOCKS = new ConcurrentHashMap<>();
    public final ReentrantLock threadLock;
    public final ObjectHolder fileLock;

    public DatabaseLock(String path, boolean useFileLock) {
        // Keyed by the exact path string. Every DatabaseLock for that string shares one lock, and
        // entries are never removed.
        threadLock = THREAD_LOCKS.computeIfAbsent(path, key -> new ReentrantLock());
        fileLock = useFileLock ? new ObjectHolder(path) : null;
    }
}
