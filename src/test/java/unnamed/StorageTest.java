package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;

import java.io.File;
import java.nio.channels.FileChannel;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();
    private final SqlDriver driver = new SqlDriver() {
        public SqlConnection open(String fileName) {
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(fileName, null);
            // The cursor is closed by try-with-resources after each query, while the database
            // object stays open for as long as the connection lambda is held.
            return sql -> {
                try (Cursor c = db.rawQuery(sql, null)) {
                    return c.moveToFirst() ? c.getString(0) : null;
                }
            };
        }

        public boolean hasConnectionPool() {
            return false;
        }
    };

    @Test
    public void opensDatabaseConfiguringItOnce() {
        List<SqlConnection> opened = new ArrayList<>();
        // The second constructor argument is handed each opened connection, so opened records the
        // order of opens.
        ConnectionManager manager = new ConnectionManager(new DatabaseConfig(context, JournalModeType.WRITE_AHEAD_LOGGING), opened::add);
        ObjectHolder holder = new ObjectHolder(manager, driver);
        SqlConnection first = holder.open("a.db");
        // Configuration is done during the first open, and the journal mode then reads back as wal
        // because WRITE_AHEAD_LOGGING was requested.
        assertTrue(manager.isConfigured);
        assertEquals("wal", first.query("PRAGMA journal_mode"));
        SqlConnection second = holder.open("a.db");
        // SQLite reports synchronous as 1, NORMAL, on this second connection to the same file.
        assertEquals("1", second.query("PRAGMA synchronous"));
        assertEquals(List.of(first, second), opened);
        assertFalse(holder.hasConnectionPool());
    }

    @Test
    public void rejectsRecursiveOpenDuringConfiguration() {
        ObjectHolder[] holder = new ObjectHolder[1];
        // The listener opens the same file again from inside configuration, so the outer open has
        // to detect re-entry.
        ConnectionManager manager = new ConnectionManager(new DatabaseConfig(context, JournalModeType.TRUNCATE), c -> holder[0].open("b.db"));
        holder[0] = new ObjectHolder(manager, driver);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> holder[0].open("b.db"));
        assertTrue(e.getMessage().startsWith("Recursive database initialization"));
        // After the failure neither configured nor initializing is left set.
        assertFalse(manager.isConfigured || manager.isInitializing);
    }

    @Test
    public void locksFileOnceAndFailsUnderRegularFile() throws Exception {
        // Locking adds a .lck suffix to the given database path and creates the missing dir
        // parent, as the existence check below shows.
        ObjectHolder lock = new ObjectHolder(tmp.getRoot() + "/dir/db");
        lock.lockFile();
        // The second lockFile call on the same holder must not lock again, or the JVM would throw
        // OverlappingFileLockException here.
        lock.lockFile();
        // Locking the stored channel directly overlaps the lock this JVM already holds, which
        // proves that lock is live.
        assertThrows(OverlappingFileLockException.class, ((FileChannel) lock.payload)::tryLock);
        assertTrue(new File(tmp.getRoot(), "dir/db.lck").exists());
        // The parent path is a regular file, so the lock location cannot be created; lockFile
        // throws and leaves payload null.
        ObjectHolder blocked = new ObjectHolder(tmp.newFile("plain") + "/db");
        assertThrows(IllegalStateException.class, blocked::lockFile);
        assertNull(blocked.payload);
    }

    @Test
    public void poolsBitmapsBySize() {
        ObjectHolder pool = new ObjectHolder(13);
        Bitmap small = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        Bitmap big = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The bitmap is painted red so that reading 0 later shows the pool cleared its pixels
        // before handing it out.
        small.eraseColor(0xFFFF0000);
        pool.put(small);
        pool.put(big);
        // A 2x2 ARGB_8888 bitmap takes 2*2*4 = 16 bytes and a 4x4 one takes 64, which are the
        // sizes requested below. Putting small twice still yields it once, since the second
        // getBitmap(16) returns null.
        pool.put(small);
        assertSame(small, pool.getBitmap(16));
        assertEquals(0, small.getPixel(0, 0));
        assertNull(pool.getBitmap(16));
        // pop returns the one bitmap left, then null once the pool is empty.
        assertSame(big, pool.pop());
        assertNull(pool.pop());
    }

    @Test
    public void popSkipsBucketsEmptiedByGetBitmap() {
        ObjectHolder pool = new ObjectHolder(13);
        Bitmap small = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        Bitmap big = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Bitmap other = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        pool.put(small);
        pool.put(big);
        pool.put(other);
        assertSame(small, pool.getBitmap(16));
        // Now the 16-byte bucket is empty and the 64-byte bucket holds only other, so pop has to
        // pass over the emptied bucket.
        assertSame(big, pool.getBitmap(64));
        assertSame(other, pool.pop());
    }

    @Test
    public void dropsRecycledAndImmutableBitmaps() {
        ObjectHolder pool = new ObjectHolder(13);
        Bitmap recycled = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        pool.put(recycled);
        // The bitmap is recycled after it was put, yet getBitmap(16) still returns null for it.
        recycled.recycle();
        // A bitmap built from a pixel array is immutable, and at 3x3 ARGB_8888 it takes 36 bytes,
        // the size requested below.
        pool.put(Bitmap.createBitmap(new int[9], 3, 3, Bitmap.Config.ARGB_8888));
        assertNull(pool.getBitmap(16));
        assertNull(pool.getBitmap(36));
        // The owner set ends empty, so the pool keeps neither bitmap.
        assertTrue(((HashSet) pool.owner).isEmpty());
    }

    @Test
    public void collectsOnlyContentFiles() throws Exception {
        DiskStorage storage = new DiskStorage();
        ObjectHolder visitor = new ObjectHolder(storage);
        File content = tmp.newFile("r1.cnt");
        File temp = tmp.newFile("r2.tmp");
        // Of the four files, only the .cnt one becomes an entry; the .tmp, .txt and extension-less
        // files add nothing to the visitor's list.
        for (File file : new File[] {content, temp, tmp.newFile("r3.txt"), tmp.newFile("r4")}) {
            visitor.visitFile(file);
        }
        StorageEntry entry = (StorageEntry) ((List) visitor.owner).get(0);
        assertEquals(List.of(entry), visitor.owner);
        assertEquals(content, entry.file);
        // resourceId is the file name with the .cnt extension removed.
        assertEquals("r1", entry.resourceId);
        // shardFileInfo still parses a .tmp name, giving its type and resource id as .tmp(r2).
        assertEquals(".tmp(r2)", DiskStorage.shardFileInfo(storage, temp).toString());
    }

    @Test
    public void recoversOnlyWhenBaseApkExists() throws Exception {
        ApplicationInfo info = context.getApplicationInfo();
        ObjectHolder recovery = new ObjectHolder(context, 0, new ApkDiagnostics(context));
        UnsatisfiedLinkError error = new UnsatisfiedLinkError("lib");
        info.sourceDir = tmp.newFile("base.apk").getPath();
        // With the base apk present, recover returns false instead of throwing.
        assertFalse(recovery.recover(error, new LibrarySource[0]));
        info.sourceDir = tmp.getRoot() + "/gone.apk";
        // With sourceDir pointing at a missing file, recover throws LibraryLoadError, and its
        // cause is the original UnsatisfiedLinkError.
        LibraryLoadError e = assertThrows(LibraryLoadError.class, () -> recovery.recover(error, new LibrarySource[0]));
        assertSame(error, e.getCause());
        assertTrue(e.getMessage().startsWith("Base apk does not exist: " + info.sourceDir + ". nativeLibraryDir "));
    }

    @Test
    public void rejectsUnbalancedUnblock() {
        ObjectHolder blocker = new ObjectHolder(new BlockerConfig());
        assertTrue(blocker.tryBlock());
        blocker.unblock();
        // Each unblock must match an earlier successful tryBlock, so a second unblock throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, blocker::unblock);
    }
}
