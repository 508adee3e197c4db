/*
 * Handles an MRAID command by ignoring the JSON and the automation flag and only calling
 * notifyDefault on the ad events of the MraidRenderer held in the renderer's field d, when both
 * are set. It reports that it does not support the command.
 */
package mraid;

import org.json.JSONObject;

import com.pubmatic.sdk.common.b;
import com.pubmatic.sdk.webrendering.mraid.d_2;

import events.MraidAdEvents;

/** Command handler that only notifies the ad events listener of the renderer. */
public final class NoOpMraidHandler implements MraidCommandHandler {

    @Override
    public final b processCommand(
            JSONObject jsonObject,
            final d_2 renderer,
            boolean isAutomated) {
        MraidRenderer mraidRenderer = renderer.d;
        if (mraidRenderer != null) {
            MraidAdEvents adEvents = mraidRenderer.adEvents;
            if (adEvents != null) {
                adEvents.notifyDefault();
            }
        }
        // Returns null in every case, whether or not anything was notified.
        return null;
    }

    @Override
    public final boolean supportsCommand() {
        return false;
    }
}
