package unnamed;

public interface LinkErrorRecovery {
    /** Returns true when it fixed the cause of the error and loading may be retried. */
    boolean recover(UnsatisfiedLinkError error, LibrarySource[] sources);
}
