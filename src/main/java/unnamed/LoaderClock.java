package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The one clock shared by every loader engine; keeps the engines registered with it. */
public final class LoaderClock {
    private static final LoaderClock INSTANCE = new LoaderClock();

    public final List<LoaderEngine> engines = new ArrayList<>();

    public static LoaderClock getInstance() {
        return INSTANCE;
    }
}
