/*
 * Clears the shared last payload on the worker thread, so the next show task sends its payload
 * even if it equals the earlier one.
 */
package app.inappmessaging.impression;

import taskstate.TaskState;

public final class ResetTask extends BaseTask {
    public ResetTask(BaseTask.Listener listener) {
        super(listener);
    }

    @Override // android.os.AsyncTask
    public final String doInBackground(Object[] params) {
        ((TaskState) this.listener).lastPayload = null;
        return null;
    }
}
