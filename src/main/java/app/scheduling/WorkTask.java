package app.scheduling;

import J4.n_2;

import K4.d0_2;
import K4.p_2;

import kotlinx.coroutines.Job;

import S4.x_2;

import com.google.android.gms.internal.ads.xi;

import pc.f_2;
import pc.k_2;

/**
 * One Runnable type serves several unrelated jobs; kind picks the branch in run(), and target and
 * payload are cast to whatever that branch expects.
 */
public final class WorkTask implements Runnable {

  public final int kind;
  public final Object target;
  public final Object payload;

  public WorkTask(int kind, Object target, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  /**
   * This constructor always sets kind 2, so run() takes the default branch; note the view goes
   * into payload and the request into target.
   */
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
        n_2.e()
            .a(
                DelayedWorkTracker.TAG,
                "Scheduling work " + ((x_2) payload).a);
        ((DelayedWorkTracker) target)
            .workScheduler.schedule((x_2) payload);
        return;
      }

      // look up the work spec and track it under the target's lock
      case 1: {
        // Reads the spec under the store's own lock, then takes loader.c separately, so the two
        // locks are never held together.
        R4.a_2 loader = (R4.a_2) target;
        String workSpecId = (String) payload;

        p_2 store = loader.a.f;
        x_2 workSpec;

        synchronized (store.k) {
          d0_2 entry = store.c(workSpecId);
          if (entry != null) {
            workSpec = entry.a;
          } else {
            workSpec = null;
          }
        }

        // only proceed if spec exists and is eligible
        if (workSpec != null && workSpec.c()) {

          synchronized (loader.c) {

            // Both maps are keyed by the same derived key and updated under loader.c, so U and V
            // stay in step.
            loader.U.put(ad.a_2.k(workSpec), workSpec);

            Job disposable =
                O4.n_2.a(
                    loader.W,
                    workSpec,
                    loader.b_4.a(),
                    loader);

            loader.V.put(ad.a_2.k(workSpec), disposable);
          }
        }

        return;
      }

      // load ad request safely
      default: {
        k_2 adView = (k_2) payload;
        f_2 adRequest = (f_2) target;

        // An IllegalStateException from loading is reported and swallowed; any other exception
        // still escapes run().
        try {
          adView.a.b(adRequest.a);
        }
        catch (IllegalStateException e) {
          xi.a(adView.getContext())
              .b("BaseAdView.loadAd", e);
        }

        return;
      }
    }
  }
}
