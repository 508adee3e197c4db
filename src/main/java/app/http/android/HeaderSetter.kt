/*
 * Adds each given key and value to the connection's request headers, keeping any earlier values
 * for that key.
 */
package app.http.android

import java.net.HttpURLConnection

class HeaderSetter(val connection: HttpURLConnection) : (String, String) -> Unit {

    override fun invoke(key: String, value: String) {
        connection.addRequestProperty(key, value)
    }
}
