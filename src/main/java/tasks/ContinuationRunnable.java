/*
 * Runs one of three deferred actions selected by kind. Kind 0 finishes a
 * ContinuationCompletionListener: it runs the continuation on the finished task and chains the
 * listener onto the task that comes back. Kind 1 hands a repository task to the repository at a
 * DatabaseReference's root. Any other kind installs an event interceptor on a registry.
 */
package tasks;

import app.measurement2.AdManager;
import app.measurement2.InterceptorRegistry;

import checks.Checks;

import com.google.android.gms.internal.ads.F2_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import firebase.database.core.DatabaseReference;

import repo.Repository;
import repo.RepositoryTask;

public final class ContinuationRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                ShareCoroutine next;
                try {
                    next = (ShareCoroutine)((ContinuationCompletionListener)this.first).
                        continuation.continueWith((ShareCoroutine)this.second);
                } catch (WrappedRuntimeException e) {
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationCompletionListener)this.first).
                            completionSource.setException((Exception)e.getCause());
                    } else {
                        ((ContinuationCompletionListener)this.first).
                            completionSource.setException(e);
                    }

                    return;
                } catch (Exception e) {
                    ((ContinuationCompletionListener)this.first).completionSource.setException(e);
                    return;
                }

                // A null return becomes a NullPointerException failure so that the source does not
                // stay pending.
                if (next == null) {
                    ((ContinuationCompletionListener)this.first).
                        onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    // All three listener kinds point at the same object, so whichever outcome the
                    // returned task reaches is copied into completionSource.
                    next.addOnSuccessListener(TaskDefaults.BACKGROUND_EXECUTOR, (ContinuationCompletionListener)this.first);
                    next.addOnFailureListener(TaskDefaults.BACKGROUND_EXECUTOR, (ContinuationCompletionListener)this.first);
                    next.addOnCanceledListener(TaskDefaults.BACKGROUND_EXECUTOR, (ContinuationCompletionListener)this.first);
                }
                break;
            case 1:
                ((Repository)((DatabaseReference)this.first).root).execute((RepositoryTask)this.second);
                break;
            default:
                InterceptorRegistry registry = ((AppMeasurementDynamiteService)this.first).a.interceptorRegistry;
                AdManager.validate(registry);
                F2_2 interceptor = (F2_2)this.second;
                registry.ensureAccess();
                registry.ensureReady();
                // Setting the same interceptor again skips the check; a different one reaches
                // checkState together with whether the slot is still empty.
                if (interceptor != registry.eventInterceptor) {
                    Checks.checkState("EventInterceptor already set.", registry.eventInterceptor == null);
                }

                registry.eventInterceptor = interceptor;
        }
    }

    public ContinuationRunnable(int kind, Object firstObject, Object secondObject) {
        this.kind = kind;
        this.first = firstObject;
        this.second = secondObject;
    }
}
