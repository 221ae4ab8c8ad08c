/*
 * Checks assorted dispatcher behaviour under Robolectric. It covers a profile-installer result
 * passed on to an ordered broadcast, index counters, task draining, loader engine registration and
 * date style mapping. It also covers document picker results, record-to-map conversion, keyed
 * lookup and executor holder arguments. Most tests build a HybridDispatcher around one
 * collaborator, then inspect its delegate field or the collaborator itself.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import androidx.profileinstaller.ProfileInstallReceiver;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.jscexecutor.JSCExecutorFactory;
import expo.modules.filesystem.FileSystemDirectory;
import expo.modules.filesystem.FileSystemFile;
import expo.modules.kotlin.records.Record;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SystemTest {
    private final Context context = RuntimeEnvironment.getApplication();

    public static class Receiver extends ProfileInstallReceiver {
        @Override
        public void onReceive(Context c, Intent i) {
            // The dispatcher wraps the receiver currently handling the broadcast, so its calls can
            // set that broadcast's result.
            HybridDispatcher d = new HybridDispatcher(0, this);
            d.onProfileCompressed();
            // The result code 2 set here is what the final receiver reads back through
            // getResultCode.
            d.onResult(2, null);
        }
    }

    public static class Point implements Record {
        public int x = 1;
        public Point next;
    }

    @Test
    public void profileResultBecomesBroadcastResult() {
        int[] code = {-1};
        context.registerReceiver(new Receiver(), new IntentFilter("p"), Context.RECEIVER_NOT_EXPORTED);
        // The final receiver of an ordered broadcast runs after the registered ones and sees the
        // result code they left.
        context.sendOrderedBroadcast(new Intent("p"), null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                code[0] = getResultCode();
            }
        }, null, 0, null, null);
        // Broadcasts are delivered on the main looper, so it has to be idled before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, code[0]);
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", ShadowLog.getLogsForTag("ProfileInstaller").get(0).msg);
    }

    @Test
    public void incrementIndicesBumpsListedSlots() {
        HybridDispatcher d = new HybridDispatcher(3);
        // Index 7 lies outside the three slots and is ignored, while slot 2 is bumped by both
        // calls.
        d.incrementIndices(Set.of(0, 2, 7));
        d.incrementIndices(Set.of(2));
        IndexState s = (IndexState) d.delegate;
        // Slots end at {1, 0, 2}: slot 0 was bumped once, slot 1 never, and slot 2 once per call.
        assertArrayEquals(new int[] {1, 0, 2}, (int[]) s.getValue());
        assertEquals(4, s.sequence);
    }

    @Test
    public void drainRunsQueuedTasks() {
        ProcessingHost host = new ProcessingHost();
        List<Integer> ran = new ArrayList<>();
        host.runner.tasks.add(() -> ran.add(1));
        host.runner.tasks.add(() -> ran.add(2));
        // drain runs the queued tasks in insertion order and leaves the queue empty.
        new HybridDispatcher(0, host).drain();
        assertEquals(List.of(1, 2), ran);
        assertEquals(0, host.runner.tasks.size());
    }

    @Test
    public void loaderEngineJoinsSharedClock() {
        LoaderConfig config = new LoaderConfig();
        // A capacity of 1 is accepted, while 0 below makes construction throw
        // IllegalArgumentException.
        config.capacity = 1;
        LoaderEngine engine = (LoaderEngine) new HybridDispatcher(new Loader() {}, config).delegate;
        // The engine uses the shared LoaderClock instance and adds itself to that clock's engines.
        assertSame(LoaderClock.getInstance(), engine.clock);
        assertTrue(engine.clock.engines.contains(engine));
        config.capacity = 0;
        assertThrows(IllegalArgumentException.class, () -> new HybridDispatcher(new Loader() {}, config));
    }

    @Test
    public void dateStylesMapToDateFormat() {
        assertEquals(DateFormat.SHORT, HybridDispatcher.dateStyleCode(DateStyle.SHORT));
        assertEquals(DateFormat.FULL, HybridDispatcher.dateStyleIndex(DisplayDateStyle.FULL));
        try {
            // NONE has no DateFormat counterpart, and the call fails with a CodedException whose
            // code is checked.
            HybridDispatcher.dateStyleCode(DateStyle.NONE);
            fail();
        } catch (Exception e) {
            assertEquals(4, ((CodedException) e).code);
        }
    }

    @Test
    public void pickResultWrapsUris() {
        HybridDispatcher d = new HybridDispatcher(0, new PickerModule(context));
        Uri a = Uri.parse("content://docs/a");
        // The clip holds one URI item and one text item, and only the URI becomes a path.
        ClipData clip = ClipData.newRawUri("", a);
        clip.addItem(new ClipData.Item("text"));
        Intent intent = new Intent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setClipData(clip);
        // Result code -1 is Activity.RESULT_OK, and the 0 used below is RESULT_CANCELED.
        PickedPaths files = (PickedPaths) d.parseActivityResult(new PickerOptions(PathKind.FILE), -1, intent);
        assertEquals(1, files.paths.size());
        assertEquals(a, ((FileSystemFile) files.paths.get(0)).uri);
        PickerOptions dirs = new PickerOptions(PathKind.DIRECTORY);
        // With no clip data, the directory result still holds one entry, whose uri is Uri.EMPTY.
        PickedPaths empty = (PickedPaths) d.parseActivityResult(dirs, -1, new Intent());
        assertEquals(Uri.EMPTY, ((FileSystemDirectory) empty.paths.get(0)).uri);
        assertSame(PickCancelled.INSTANCE, d.parseActivityResult(dirs, 0, intent));
    }

    @Test
    public void convertTurnsRecordsIntoMaps() {
        HybridDispatcher d = new HybridDispatcher(new ConversionContext());
        Point p = new Point();
        p.next = new Point();
        // Public fields become map entries by name, and the nested Point is converted into its own
        // map.
        Map<?, ?> map = (Map<?, ?>) d.convert(p);
        assertEquals(1, map.get("x"));
        assertEquals(1, ((Map<?, ?>) map.get("next")).get("x"));
        // null converts to null, and the reported return type is MAP.
        assertNull(d.convert(null));
        assertEquals(ValueType.MAP, d.getReturnType());
    }

    @Test
    public void lookupIndexUsesUnwrappedKey() {
        List<String> keys = List.of("a", "b");
        // The KeyedEntry is unwrapped to "b" before the indexOf function sees it, which gives
        // index 1.
        assertEquals(1, new HybridDispatcher(new LayoutHost() {}, keys::indexOf).lookupIndex(new KeyedEntry("b")));
    }

    @Test
    public void executorHolderKeepsFactory() {
        JSCExecutorFactory f = new JSCExecutorFactory("app", "device");
        JSBundleLoader l = JSBundleLoader.createFileLoader("index.bundle");
        assertSame(f, new HybridDispatcher(f, l).delegate);
        // Both constructor arguments are required, and either one being null throws
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> new HybridDispatcher(null, l));
        assertThrows(NullPointerException.class, () -> new HybridDispatcher(f, null));
    }
}
