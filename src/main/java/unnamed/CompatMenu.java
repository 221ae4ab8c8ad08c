package unnamed;

import android.view.Menu;

/** A menu of the compat layer. */
public interface CompatMenu extends Menu {
}
