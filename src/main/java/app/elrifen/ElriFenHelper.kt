package app.elrifen

import util.JsonParser
import com.elrifen.impl.ElriFenClientImpl
import android.app.Activity

object ElriFenHelper {

    object ElriFenUtils {
        /**
         * Stores the values for the property. Blank property names are ignored
         * @param property the property to set
         * @param value values to store into the property
         */
        fun storeProperty(
            client: ElriFenClientImpl,
            property: String,
            value: List<Any?>
        ) {
            // Locks on the client so concurrent writers cannot interleave cache, log and commit
            // steps.
            synchronized(client) {
                // Writes happen only while client.m() is true; otherwise the call does nothing.
                if (client.m()) {
                    if (property.isBlank()) return
                    // Cache update, commit log entry and client.d() run in this order under one
                    // lock.
                    client.cache.c(property, value)
                    client.commitLog.j(value, property)
                    client.d()
                }
            }
        }

        /**
         * Stores the parsed string for the property. A null value stores an empty list
         * @param property the property to set
         * @param value string to parse and store
         */
        fun setPropertyJson(
            client: ElriFenClientImpl,
            property: String,
            value: String?
        ) = synchronized(client) {
            // A null value clears the property by storing an empty list rather than skipping it.
            if (client.m()) {
                if (value != null) {
                    storeProperty(
                        client,
                        property,
                        JsonParser.parseList(value)
                    )
                } else {
                    storeProperty(client, property, listOf())
                }
            }
        }

        /**
         * Passes the screen name and the activity to the client
         * @param screenName name of the screen
         * @param activity the activity context
         */
        fun sendScreenView(client: ElriFenClientImpl, screenName: String?, activity: Activity?) =
            synchronized(client) {
                // Only screenName is sent; the copied LinkedHashMap is empty and adds nothing.
                val properties: MutableMap<String, String?> = HashMap()
                properties.putAll(LinkedHashMap())
                properties["screenName"] = screenName
                // The third argument is always null here.
                client.e(properties, activity, null)
            }

        /**
         * Sets the parsed string as the value of the property
         * @param property the property to set
         * @param value string to parse and store
         */
        fun setProperty(client: ElriFenClientImpl, property: String, value: String) =
            synchronized(client) {
                // Unlike storeProperty, blank property names are not filtered before client.c.
                if (client.m()) {
                    client.c(
                        property,
                        JsonParser.parseList(value)
                    )
                }
            }
    }
    /**
     * Lazily created, shared client instance
     */
    object ClientHolder {
        /**
         * Guarded by the synchronized getter; reads must go through instance.
         */
        private var client: ElriFenClientImpl? = null
        @get:Synchronized
        val instance: ElriFenClientImpl
            get() {
                // First access creates the client; later calls return the same instance.
                if (client == null) {
                    client = ElriFenClientImpl()
                }
                return client!!
            }
    }
}
