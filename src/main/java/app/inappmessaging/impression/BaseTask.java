/*
 * Base for tasks that run one at a time: once a task finishes on the main thread, it clears the
 * applier's current task and starts the next queued one.
 */
package app.inappmessaging.impression;

import android.os.AsyncTask;

public abstract class BaseTask extends AsyncTask<Object, Void, String> {
    public final Listener listener;
    public NodeApplier manager;

    public interface Listener {
    }

    public BaseTask(Listener listener) {
        this.listener = listener;
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(String str) {
        NodeApplier nodeApplier = this.manager;
        if (nodeApplier != null) {
            nodeApplier.current = null;
            nodeApplier.executeNext();
        }
    }
}
