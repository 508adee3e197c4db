package app.concurrent;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.dispatch.RunnableDispatcher;

/**
 * An {@link ExecutorService} that wraps a single-threaded {@link ScheduledExecutorService}
 * which is shut down in a shutdown hook, waiting up to five seconds for queued tasks.
 *
 */
public final class ShutdownSafeExecutor extends AbstractExecutorService {

  /**
   * A singleton instance of {@link ShutdownSafeExecutor}.
   */
  public static final ShutdownSafeExecutor instance = new ShutdownSafeExecutor();
  /**
   * One thread, so tasks run one at a time in submission order.
   */
  public final ScheduledExecutorService scheduler =
      Executors.newSingleThreadScheduledExecutor(ExecutorThreads.FACTORY);

  public ShutdownSafeExecutor() {
    try {
      // Each constructed instance registers its own hook, which holds its scheduler until the JVM
      // exits.
      Runtime.getRuntime().addShutdownHook(new ShutdownHookThread(scheduler));
    } catch (IllegalStateException ignore) {
      // The runtime environment is already shutting down - let the executor be collected.
    }
  }

  @Override
  public final void execute(Runnable gfComposerRunnable) {
    scheduler.execute(gfComposerRunnable);
  }

  @Override
  public final void shutdown() {
    scheduler.shutdown();
  }

  @Override
  public final List<Runnable> shutdownNow() {
    return scheduler.shutdownNow();
  }

  @Override
  public final boolean isShutdown() {
    return scheduler.isShutdown();
  }

  @Override
  public final boolean isTerminated() {
    return scheduler.isTerminated();
  }

  @Override
  public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return scheduler.awaitTermination(timeout, unit);
  }

  /**
   * Runs at JVM exit and drains the scheduler so queued tasks get a bounded chance to finish.
   */
  public static final class ShutdownHookThread extends Thread {

    public final ScheduledExecutorService executor;

    public ShutdownHookThread(ScheduledExecutorService executor) {
      super("dd-exec-shutdown-hook");
      this.executor = executor;
    }

    @Override
    public final void run() {
      final ExecutorService ex = this.executor;
      ex.shutdown();
      boolean terminated = false;
      try {
        // An interruption leaves terminated false, so the forced shutdown below still runs.
        terminated = ex.awaitTermination(5, TimeUnit.SECONDS);
      } catch (InterruptedException interrupted) {
        // fall through
      }
      if (!terminated) {
        // Drops tasks still queued after five seconds and interrupts the running one.
        ex.shutdownNow();
      }
    }
  }

  /**
   * A {@link Runnable} that holds its target weakly and runs it while it is still reachable.
   *
   * @param <T> The target type.
   */
  public static final class WeakRunnable<T> implements Runnable {
    /**
     * Held weakly so this runnable does not keep its target alive; once the target is collected,
     * run does nothing.
     */
    public final WeakReference<T> reference;
    public final RunnableDispatcher.DispatchMode dispatcher;

    @SuppressWarnings("unchecked")
    public WeakRunnable(RunnableDispatcher.GuardedRunnable runnable) {
      dispatcher = RunnableDispatcher.DispatchMode.DEFAULT;
      // Unchecked cast; run casts back to GuardedRunnable, so T must be compatible with it.
      this.reference = new WeakReference<>((T) runnable);
    }

    @Override
    public final void run() {
      T runnable = this.reference.get();
      if (runnable != null) {
        dispatcher.getClass();
        ((RunnableDispatcher.GuardedRunnable) runnable).run();
      }
    }
  }

}
