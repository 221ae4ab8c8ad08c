package unnamed;

import java.util.ArrayDeque;

public class ProcessingHost {
    public final Runner runner = new Runner();

    public static final class Runner {
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

        /** Runs queued tasks in order, including any queued while flushing. */
        public void flush() {
            Runnable task;
            // Polling instead of iterating lets a task queue more work without a
            // ConcurrentModificationException. ArrayDeque refuses null tasks.
            while ((task = tasks.poll()) != null) {
                task.run();
            }
        }
    }
}
