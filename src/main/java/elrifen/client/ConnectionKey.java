/*
 * Value key pairing an id with a parameter map; equals and hashCode both use the two fields, so
 * keys match only when ids and map contents are equal.
 */
package elrifen.client;

import java.util.HashMap;

public final class ConnectionKey {
    public final String id;
    public final HashMap parameters;

    public ConnectionKey(String id, HashMap parameters) {
        this.id = id;
        this.parameters = parameters;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionKey)) {
            return false;
        }
        ConnectionKey connectionKey = (ConnectionKey) obj;
        // Both fields are dereferenced here and in hashCode, so neither may be null.
        return this.id.equals(connectionKey.id) && this.parameters.equals(connectionKey.parameters);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hash is 31 times the id hash plus the map hash; for example, an id hash of 2 and a map
        // hash of 5 give 67.
        return this.parameters.hashCode() + (this.id.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ConnectionImpl(id=" + this.id + ", parameters=" + this.parameters + ")";
    }
}
