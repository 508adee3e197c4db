/*
 * Holds the client, a connection map, a list of InteractionListeners and a logger, and on
 * construction registers an ActivityLifecycleHandler built from the client and this state.
 */
package elrifen.client;

import android.app.Application;

import com.elrifen.impl.ElriFenClientImpl;

import java.util.ArrayList;
import java.util.HashMap;

import app.elrifen.logging.Logger;

public final class ElriFenState {
    public final ElriFenClientImpl client;
    public final HashMap connections;
    public final ArrayList<InteractionListener> listeners;
    public final Logger logger;

    public ElriFenState(Application advanceNewsApplication, ElriFenClientImpl elriFenClientImpl) {
        this.client = elriFenClientImpl;
        this.logger = new Logger("BC_PLUGIN", 0);
        this.connections = new HashMap();
        this.listeners = new ArrayList<>();
        try {
            // Registration comes last, after every field is set, because the handler receives this
            // state; any exception is caught and only logger.getClass() runs, so construction
            // still succeeds without lifecycle callbacks.
            advanceNewsApplication.registerActivityLifecycleCallbacks(new ActivityLifecycleHandler(elriFenClientImpl, this));
        } catch (Exception e) {
            this.logger.getClass();
        }
    }
}
