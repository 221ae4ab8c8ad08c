package unnamed;

/** Runs typeface callbacks, typically on the thread that asked for the typeface. */
public interface CallbackExecutor {
    void execute(Runnable task);
}
