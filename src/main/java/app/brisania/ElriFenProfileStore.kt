/*
 * Stores and reads profile values by key through the shared client held by the client manager.
 * Writes hand the client, the key's value and the new value to the manager's value writer. Reads
 * lock the client, log and return null when it is not enabled, and otherwise take the first entry
 * cached under the key's property name, or null when none exists.
 */
package app.brisania

import blueconicclient.ElriFenClientManager

import com.bravevan.domain.muid.ElriFenKey
import com.elrifen.impl.ElriFenClientImpl

import java.util.ArrayList

import profile.ProfileValueStore

class ElriFenProfileStore : ProfileValueStore {

    override fun storeValue(value: String, key: ElriFenKey) {
        ElriFenClientManager.valueWriter.setProfileValue(
            ElriFenClientManager.ClientHolder.INSTANCE.getClient(),
            key.value,
            value
        )
    }

    override fun getValue(key: ElriFenKey): String? {
        val clientImpl: ElriFenClientImpl = ElriFenClientManager.ClientHolder.INSTANCE.getClient()
        val propertyName = key.value
        val value: String? = synchronized(clientImpl) {
            if (!clientImpl.m()) {
                clientImpl.b_4.d("Client is not enabled. Unable to get profile value for property $propertyName.")
                null
            } else {
                val cache = clientImpl.f
                    ?: throw UninitializedPropertyAccessException("lateinit property cache has not been initialized")
                val values = cache.b()[propertyName] as Collection<*>?
                if (values != null && !values.isEmpty()) {
                    ArrayList(values)[0] as String?
                } else {
                    null
                }
            }
        }
        // An empty string also becomes null, so callers get either a non-empty value or null.
        return if (value != null && value.length != 0) value else null
    }
}
