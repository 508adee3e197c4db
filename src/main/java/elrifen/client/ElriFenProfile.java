/*
 * Serializable flag holder with enabled starting true; the transient logger is null after
 * deserialization.
 */
package elrifen.client;

import java.io.Serializable;

import app.elrifen.logging.Logger;

public final class ElriFenProfile implements Serializable {
    public boolean enabled = true;
    public final transient Logger logger = new Logger("BC_PROFILE", 0);
}
