/*
 * Serializable holder of a concurrent map; the transient dirty flag comes back false after
 * deserialization.
 */
package elrifen.client;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

public final class ElriFenCache implements Serializable {
    public transient boolean dirty;
    public final ConcurrentHashMap values = new ConcurrentHashMap();
}
