/*
 * Marks matching impression entries not visible and sends the task's payload to the native bridge.
 * The payload is serialized on the worker thread and applied on the main thread.
 */
package app.inappmessaging.impression;

import adentry.ImpressionEntry;

import adsession.ImpressionRegistry;
import adsession.NativeBridge;

import adstate.ViewableState;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class HideImpressionTask extends ImpressionTask {
    public HideImpressionTask(BaseTask.Listener listener, HashSet ids, JSONObject payload, long timestamp) {
        super(listener, ids, payload, timestamp);
    }

    @Override // android.os.AsyncTask
    public final String doInBackground(Object[] params) {
        // Unlike the show task, this never skips a payload equal to the last one, so hiding always
        // produces a string.
        return this.payload.toString();
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(String str) {
        ImpressionRegistry impressionRegistry = ImpressionRegistry.instance;
        if (impressionRegistry != null) {
            Iterator it = Collections.unmodifiableCollection(impressionRegistry.entries).iterator();
            while (it.hasNext()) {
                ImpressionEntry impressionEntry = (ImpressionEntry) it.next();
                if (this.campaignIds.contains(impressionEntry.id)) {
                    ViewableState viewableState = impressionEntry.state;
                    // An entry is changed only when this task is not older than the entry's state
                    // timestamp, so a stale hide cannot override a newer state.
                    if (this.timestamp >= viewableState.timestamp) {
                        ViewableState.AdState adState = viewableState.adState;
                        ViewableState.AdState adState2 = ViewableState.AdState.AD_STATE_NOTVISIBLE;
                        // Entries already not visible are skipped, so the bridge is called only
                        // when the state actually changes.
                        if (adState != adState2) {
                            viewableState.adState = adState2;
                            NativeBridge.INSTANCE.callMethod(viewableState.getTarget(), "setNativeViewHierarchy", str, viewableState.sessionId);
                        }
                    }
                }
            }
        }
        // Must run last in every case, because it starts the next queued task.
        super.onPostExecute(str);
    }
}
