package unnamed;

/** Tagged task acting on creation; tag 2 registers the dispatcher's engine with its clock. */
public final class DispatcherTask {
    public DispatcherTask(int tag, HybridDispatcher dispatcher) {
        if (tag == 2) {
            // Throws ClassCastException when the delegate is not a LoaderEngine.
            LoaderEngine engine = (LoaderEngine) dispatcher.delegate;
            engine.clock.engines.add(engine);
        }
    }
}
