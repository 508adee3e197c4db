package localserver

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.networkcore.datasource.Constants
import com.bravevan.networkcore.datasource.RemoteDataSource
import com.bravevan.networkcore.di.NetworkModule
import java.io.File
import java.util.Base64

/**
 * The local server with the app's own prefs, affiliate and Ktor client pointed at it, for tests
 * under Robolectric. Call close() after each test.
 */
class ServedApp(affiliate: String = "nj") : AutoCloseable {
    /**
     * Each instance starts its own server; close() stops it.
     */
    val server: LocalServer = LocalServer.start(File("stubs/localserver/data"))
    val context: Context = ApplicationProvider.getApplicationContext()
    val prefs = PrefsImpl(context, context.getSharedPreferences("test", Context.MODE_PRIVATE))
    val affiliateInfo = AffiliateInfo(prefs)
    val client = run {
        // The server url and the affiliate are both set before provideKtor builds the client.
        System.setProperty(Constants.SERVER_SETTING, server.url())
        prefs.debugAffiliateWithoutCom = affiliate
        NetworkModule.provideKtor(affiliateInfo)
    }
    val remote = RemoteDataSource(client)

    /** Signs in a reader: an unsigned id token naming the user. */
    fun signIn(user: String) {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val claims = """{"sub":"$user","email":"$user@example.org"}"""
        // Shaped like a JWT: header.payload.signature, base64url without padding; "{}" encodes to
        // "e30".
        prefs.auth0IdToken = enc.encodeToString("{}".toByteArray()) + "." +
            enc.encodeToString(claims.toByteArray()) + ".unsigned"
    }

    override fun close() {
        // Cleared first, so nothing built afterwards points at the stopped server.
        System.clearProperty(Constants.SERVER_SETTING)
        client.close()
        server.stop()
    }
}
