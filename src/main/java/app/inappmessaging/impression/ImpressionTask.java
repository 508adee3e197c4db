/*
 * Holds the campaign ids, JSON payload and timestamp that the show and hide tasks match against
 * impression entries.
 */
package app.inappmessaging.impression;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class ImpressionTask extends BaseTask {
    public final HashSet<String> campaignIds;
    public final JSONObject payload;
    public final long timestamp;

    public ImpressionTask(BaseTask.Listener listener, HashSet<String> ids, JSONObject payload, long timestamp) {
        super(listener);
        // Copying the ids means later changes to the caller's set do not change which entries this
        // task touches.
        this.campaignIds = new HashSet<>(ids);
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
