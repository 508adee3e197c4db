/*
 * Runs each task at once on the calling thread, and any exception from the task reaches the
 * caller.
 */
package executor;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
