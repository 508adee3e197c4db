package mraid;

import org.json.JSONObject;

import com.pubmatic.sdk.common.b;
import com.pubmatic.sdk.webrendering.mraid.d_2;

/** Handles one MRAID command sent by a creative. */
public interface MraidCommandHandler {
    b processCommand(JSONObject jsonObject, d_2 renderer, boolean isAutomated);

    /**
     * Takes no command name, so one answer covers every command.
     */
    boolean supportsCommand();
}
