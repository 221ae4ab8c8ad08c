/*
 * Bundles a loader, its configuration and its clock; all three references are fixed at
 * construction.
 */
package unnamed;

public final class LoaderEngine {
    public final Loader loader;
    public final LoaderConfig config;
    public final LoaderClock clock;

    public LoaderEngine(Loader loader, LoaderConfig config, LoaderClock clock) {
        this.loader = loader;
        this.config = config;
        this.clock = clock;
    }
}
