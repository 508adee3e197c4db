/*
 * Registers a push token for a signed-in reader against the local server, then removes it.
 * ServedApp is signed in as reader-2, and a UserService proxy answers true to isLoggedIn and null
 * to everything else. The repository works on Dispatchers.IO, so the test polls the stored token
 * until the work lands. It then compares it with what the server holds for "nj" and reader-2.
 */
package com.bravevan.data.restructure.firebase

import android.app.Application
import android.os.Looper
import com.bravevan.domain.firebase.user.UserService
import com.bravevan.networkcore.datasource.cale.InterestServiceImp
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import localserver.ServedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The push token is registered with the alerts server for a signed-in reader, then removed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseTokenRepositoryTest {
    private val app = ServedApp().apply { signIn("reader-2") }
    private val loggedIn = Proxy.newProxyInstance(UserService::class.java.classLoader, arrayOf(UserService::class.java)) { _, m, _ ->
        if (m.name == "isLoggedIn") true else null
    } as UserService
    private val tokens = FirebaseTokenRepositoryImpl(app.prefs, app.affiliateInfo, InterestServiceImp(app.remote),
        CoroutineScope(Dispatchers.IO), loggedIn)

    @After
    fun tearDown() = app.close()

    @Test
    fun theTokenIsRegisteredAndRemoved() {
        // addToken finishes asynchronously; the token appears in prefs only once the work
        // completes.
        tokens.addToken()
        waitFor { !app.prefs.firebaseToken.isNullOrEmpty() }
        assertEquals(listOf(app.prefs.firebaseToken), app.server.pushTokens("nj", "reader-2"))
        tokens.removeToken(false)
        waitFor { app.prefs.firebaseToken.isNullOrEmpty() }
        assertEquals(emptyList<String>(), app.server.pushTokens("nj", "reader-2"))
    }

    /**
     * Polls for up to 10 s, idling the main looper so work posted to it runs. On timeout it just
     * returns, and the following assertion reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
