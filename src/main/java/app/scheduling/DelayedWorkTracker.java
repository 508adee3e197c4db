/*
 * Bundles the collaborators needed to delay work, all fixed at construction; WorkTask kind 0 logs
 * under TAG and then hands its WorkSpec to this object's workScheduler.
 */
package app.scheduling;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;

import java.util.HashMap;

import androidx.work.Clock;

public final class DelayedWorkTracker {

  //<editor-fold desc="Fields">
  public static final String TAG;
  public final Scheduler workScheduler;
  public final RunnableScheduler runnableScheduler;
  public final Clock executor;
  public final HashMap pendingRunnables;
  //</editor-fold>

  static {
    // Computed once at class load, so every log line from WorkTask kind 0 shares the same prefixed
    // tag.
    TAG = Logger.tagWithPrefix("DelayedWorkTracker");
  }

  //<editor-fold desc="Constructor">

  public DelayedWorkTracker(
      Scheduler workScheduler,
      RunnableScheduler runnableScheduler,
      Clock executor) {

    this.workScheduler = workScheduler;
    this.runnableScheduler = runnableScheduler;
    this.executor = executor;
    this.pendingRunnables = new HashMap();
  }
}
