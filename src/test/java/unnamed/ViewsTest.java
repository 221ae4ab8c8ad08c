/*
 * Checks view and widget helpers under Robolectric. It covers seek bar drawable replacement,
 * calendar style loading, an action mode callback wrapper with its fade-out, and constraint set
 * XML parsing. It also covers view tracking, activity listeners and animator cancellation.
 * Callbacks append to the seen list, which is then compared as a whole, so each such assertion
 * checks both what was called and in what order. Several tests advance the main looper or an XML
 * parser by hand, and the assertions after that step depend on it.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import com.tankmonitor.app.R;
import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    final List<Object> seen = new ArrayList<>();

    @Test
    public void seekBarBitmapBecomesRoundedShape() {
        SeekBar bar = new SeekBar(ctx);
        ObjectHolder h = new ObjectHolder(bar);
        // Pointing progressDrawable at a bitmap drawable makes the holder replace it with a
        // ShapeDrawable and store a non-null payload.
        h.applyAttributes(Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.progressDrawable, "@android:drawable/star_big_on").build(), 0);
        assertTrue(bar.getProgressDrawable() instanceof ShapeDrawable);
        assertNotNull(h.payload);
    }

    @Test
    public void calendarStylesNeedThemeAttribute() {
        ObjectHolder h = new ObjectHolder(new ContextThemeWrapper(ctx, R.style.AppTheme));
        // Both styles come from AppTheme, and owner and payload hold separate DayItemStyle objects
        // with different text colours.
        assertEquals(0xFF1C1B1F, ((DayItemStyle) h.owner).textColor.getDefaultColor());
        assertEquals(0xFF3F51B5, ((DayItemStyle) h.payload).textColor.getDefaultColor());
        Context bare = new ContextThemeWrapper(ctx, android.R.style.Theme_Material);
        // Theme_Material lacks the theme attribute the holder needs, so it throws, and the message
        // names CalendarPicker.
        Exception e = assertThrows(IllegalArgumentException.class, () -> new ObjectHolder(bare));
        assertTrue(e.getMessage().contains(CalendarPicker.class.getCanonicalName()));
    }

    @Test
    public void actionModeWrapsOnceAndFadesOut() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View modeView = new View(activity);
        activity.setContentView(modeView);
        AppDelegate d = new AppDelegate();
        d.window = activity.getWindow();
        // The delegate's window, decor and action mode view are set by hand, so the fade-out has a
        // real view to hide.
        d.subDecor = (ViewGroup) d.window.getDecorView();
        d.actionModeView = modeView;
        ObjectHolder h = new ObjectHolder(new CallbackWrapper(activity, new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode m, Menu menu) {
                return true;
            }

            public boolean onPrepareActionMode(ActionMode m, Menu menu) {
                return seen.add(m) && seen.add(menu);
            }

            public boolean onActionItemClicked(ActionMode m, MenuItem item) {
                return false;
            }

            public void onDestroyActionMode(ActionMode m) {
                seen.add(m);
            }
        }), 0, d);
        // The proxy answers every SupportActionMode call with null; the test only checks which
        // wrappers reach the callback.
        SupportActionMode mode = (SupportActionMode) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {SupportActionMode.class}, (p, m, a) -> null);
        class Compat extends RoboMenu implements CompatMenu {
        }
        Menu menu = new Compat();
        // Both prepare calls pass the same wrapper pair to the callback, so the mode and menu are
        // wrapped once and then reused.
        assertTrue(h.onPrepareActionMode(mode, menu));
        h.onPrepareActionMode(mode, menu);
        // Destroy passes the mode wrapper once more and starts the fade animation held in
        // fadeAnim.
        h.onDestroyActionMode(mode);
        assertTrue(seen.get(0) instanceof ActionModeWrapper && seen.get(1) instanceof MenuWrapper);
        assertEquals(List.of(seen.get(0), seen.get(1), seen.get(0), seen.get(1), seen.get(0)), seen);
        assertNotNull(d.fadeAnim);
        // Idling the looper for a second lets the fade finish, which hides the view and clears
        // fadeAnim.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, modeView.getVisibility());
        assertNull(d.fadeAnim);
    }

    @Test
    public void constraintSetParsedAndChildTagNeedsConstraint() throws Exception {
        XmlResourceParser p = ctx.getResources().getXml(R.xml.constraint_set);
        SparseArray<ConstraintSetData> sets = new SparseArray<>();
        ObjectHolder h = new ObjectHolder(null, 0, sets);
        // The parser is advanced to the first ConstraintSet tag, where loadConstraintSet expects
        // to start.
        do {
            p.next();
        } while (!"ConstraintSet".equals(p.getName()));
        h.loadConstraintSet(ctx, p);
        ConstraintEntry box = sets.get(R.id.start).constraints.get(R.id.box);
        // layout, propertySet and customAttributes keep the XML attribute values as strings.
        assertEquals("10dp", box.layout.values.get("layout_width"));
        assertEquals("0.5", box.propertySet.values.get("alpha"));
        assertEquals("#f00", box.customAttributes.get("bg"));
        // The second ConstraintSet in the resource has a child tag outside a Constraint, and
        // loading it throws.
        do {
            p.next();
        } while (!"ConstraintSet".equals(p.getName()));
        Exception e = assertThrows(RuntimeException.class, () -> h.loadConstraintSet(ctx, p));
        assertTrue(e.getMessage().contains("must be within a Constraint"));
    }

    @Test
    public void trackedViewReleasedOnce() {
        ViewTracker tracker = new ViewTracker();
        HybridDispatcher hd = new HybridDispatcher(0, tracker);
        View view = new View(ctx);
        // An untracked view gives false. After tracking, the first action gives true and releases
        // the view, so a repeat gives false.
        assertFalse(hd.onViewAction(view));
        tracker.track(view, 1);
        assertTrue(hd.onViewAction(view));
        assertFalse(hd.onViewAction(view));
    }

    @Test
    public void listenerRunsOnlyWithActivity() {
        ObjectHolder h = new ObjectHolder(7);
        ActivityListener stored = seen::add;
        // With no activity in payload, the listener is stored but not run.
        h.addListener(stored);
        assertTrue(seen.isEmpty());
        HostActivity activity = Robolectric.setupActivity(HostActivity.class);
        h.payload = new WeakReference<>(activity);
        // Once payload holds a weak reference to a live activity, a newly added listener runs at
        // once with that activity.
        h.addListener(seen::add);
        assertEquals(List.of(activity), seen);
        h.removeListener(stored);
        // Removing stored leaves one listener, the one added after the activity was set.
        assertEquals(1, ((List) h.owner).size());
    }

    @Test
    public void cancelEndsAnimatorAndLogs() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(1000);
        animator.start();
        // Verbose logging has to be enabled for this tag, or the cancel message would not be
        // recorded.
        ShadowLog.setLoggable("FragmentManager", Log.VERBOSE);
        // onCancel ends the running animator, which jumps its value to the end, 1f, and logs a
        // message naming the fragment.
        new ObjectHolder(animator, 0, new EffectOperation("f")).onCancel();
        assertEquals(1f, animator.getAnimatedValue());
        assertTrue(ShadowLog.getLogsForTag("FragmentManager").get(0).msg.contains("fragment = f"));
    }
}
