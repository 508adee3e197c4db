/*
 * Groups SchemeData, which keeps the UUID passed to its constructor.
 */
package app.media2;

import java.util.UUID;

public final class SchemeHolder {
    public final static class SchemeData {
        public final UUID uuid;

        public SchemeData(UUID uuid, int version, byte[] data) {
            this.uuid = uuid;
        }
    }

}
