package unnamed;

import android.app.Activity;

/** The activity a listener registry attaches to. */
public class HostActivity extends Activity {
}
