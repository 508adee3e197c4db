package app.scheduling;

import J4.n_2;

import java.util.HashMap;

import pk.f_2;

/**
 * Holds the scheduler, runnable scheduler and executor handed in by the caller; pendingRunnables
 * always starts empty.
 */
public final class DelayedWorkTracker {

  //<editor-fold desc="Fields">
  public static final String TAG;
  public final WorkScheduler workScheduler;
  public final Ad.n_2 runnableScheduler;
  public final f_2 executor;
  public final HashMap pendingRunnables;
  //</editor-fold>

  static {
    // TAG is fixed once at class load, before any instance can log with it.
    TAG = n_2.g("DelayedWorkTracker");
  }

  //<editor-fold desc="Constructor">

  public DelayedWorkTracker(
      WorkScheduler workScheduler,
      Ad.n_2 runnableScheduler,
      f_2 executor) {

    this.workScheduler = workScheduler;
    this.runnableScheduler = runnableScheduler;
    this.executor = executor;
    this.pendingRunnables = new HashMap();
  }
}
