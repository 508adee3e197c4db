/*
 * Marks matching impression entries visible and sends the payload to the native bridge. It skips
 * the send when the payload equals the last one recorded in the shared task state.
 */
package app.inappmessaging.impression;

import adentry.ImpressionEntry;

import adsession.ImpressionRegistry;
import adsession.NativeBridge;

import adstate.ViewableState;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import json.JsonUtils;

import org.json.JSONObject;

import taskstate.TaskState;

public final class ShowImpressionTask extends ImpressionTask {
    public ShowImpressionTask(BaseTask.Listener listener, HashSet ids, JSONObject payload, long timestamp) {
        super(listener, ids, payload, timestamp);
    }

    @Override // android.os.AsyncTask
    public final String doInBackground(Object[] params) {
        TaskState taskState = (TaskState) this.listener;
        JSONObject previous = taskState.lastPayload;
        JSONObject current = this.payload;
        // An unchanged payload returns null, and the non-empty check in onPostExecute then skips
        // the loop. Example: two shows with equal JSON update entries only once.
        if (JsonUtils.isEqual(current, previous)) {
            return null;
        }
        // The payload is recorded before it is returned, so the next show compares against it.
        taskState.lastPayload = current;
        return current.toString();
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(String str) {
        ImpressionRegistry impressionRegistry;
        // A null or empty string skips every entry but still reaches super, so the queue keeps
        // advancing.
        if (!TextUtils.isEmpty(str) && (impressionRegistry = ImpressionRegistry.instance) != null) {
            Iterator it = Collections.unmodifiableCollection(impressionRegistry.entries).iterator();
            while (it.hasNext()) {
                ImpressionEntry impressionEntry = (ImpressionEntry) it.next();
                if (this.campaignIds.contains(impressionEntry.id)) {
                    ViewableState viewableState = impressionEntry.state;
                    // The entry's state timestamp guards against older tasks in the same way the
                    // hide task does.
                    if (this.timestamp >= viewableState.timestamp) {
                        // Visibility is set and the bridge is called for every matching entry,
                        // even one that is already visible.
                        viewableState.adState = ViewableState.AdState.AD_STATE_VISIBLE;
                        NativeBridge.INSTANCE.callMethod(viewableState.getTarget(), "setNativeViewHierarchy", str, viewableState.sessionId);
                    }
                }
            }
        }
        super.onPostExecute(str);
    }
}
