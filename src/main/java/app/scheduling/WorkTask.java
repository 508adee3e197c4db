/*
 * Runnable whose kind picks one of three jobs. Kind 0 logs a WorkSpec and schedules it through a
 * DelayedWorkTracker, kind 1 starts constraint tracking for a work spec looked up by id, and any
 * other kind runs a load whose IllegalStateException is caught. The two-argument constructor
 * always sets kind 2 and stores its arguments swapped, the view as payload and the request as
 * target.
 */
package app.scheduling;

import androidx.work.Logger;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.constraints.WorkConstraintsTrackerKt;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

import kotlinx.coroutines.Job;

import com.google.android.gms.internal.ads.xi;

import pc.f_2;
import pc.k_2;

public final class WorkTask implements Runnable {

  public final int kind;
  public final Object target;
  public final Object payload;

  public WorkTask(int kind, Object target, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  public WorkTask(k_2 adView, f_2 adRequest) {
    this.kind = 2;
    this.payload = adView;
    this.target = adRequest;
  }

  @Override
  public final void run() {

    switch (kind) {

      // DelayedWorkTracker: scheduling delayed work
      case 0: {
        Logger.get()
            .debug(
                DelayedWorkTracker.TAG,
                "Scheduling work " + ((WorkSpec) payload).id);
        ((DelayedWorkTracker) target)
            .workScheduler.schedule((WorkSpec) payload);
        return;
      }

      // look up the work spec and track it under the target's lock
      case 1: {
        SystemForegroundDispatcher loader = (SystemForegroundDispatcher) target;
        String workSpecId = (String) payload;

        Processor store = loader.a.f;
        WorkSpec workSpec;

        synchronized (store.k) {
          // An unknown id leaves workSpec null, and the task then returns without tracking
          // anything.
          WorkerWrapper entry = store.c(workSpecId);
          if (entry != null) {
            workSpec = entry.getWorkSpec();
          } else {
            workSpec = null;
          }
        }

        // only proceed if spec exists and is eligible
        if (workSpec != null && workSpec.hasConstraints()) {

          // The spec and the Job returned by listen are stored under the same generational id
          // within one hold of loader.c, and store.k was already released, so this task never
          // holds both locks at once.
          synchronized (loader.c) {

            loader.U.put(WorkSpecKt.generationalId(workSpec), workSpec);

            Job disposable =
                WorkConstraintsTrackerKt.listen(
                    loader.W,
                    workSpec,
                    loader.b_4.a(),
                    loader);

            loader.V.put(WorkSpecKt.generationalId(workSpec), disposable);
          }
        }

        return;
      }

      // load ad request safely
      default: {
        k_2 adView = (k_2) payload;
        f_2 adRequest = (f_2) target;

        try {
          adView.a.b(adRequest.a);
        }
        catch (IllegalStateException e) {
          // An IllegalStateException from the call above is passed with the label
          // "BaseAdView.loadAd" to what xi.a returns for the payload's context and is not
          // rethrown; other exceptions propagate.
          xi.a(adView.getContext())
              .b("BaseAdView.loadAd", e);
        }

        return;
      }
    }
  }
}
