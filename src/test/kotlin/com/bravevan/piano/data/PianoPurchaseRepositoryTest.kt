/*
 * Runs the Piano purchase repository against the local server through a ServedApp. Verifying a
 * purchase succeeds with false, the conversion reads as not granted, and ValidateWithPianoCommand
 * turns that into a subscription error event. purchase builds a Transaction whose fields are all
 * fixed except the user.
 */
package com.bravevan.piano.data

import android.app.Application
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.events.LocalEvent
import com.bravevan.model.Transaction
import com.bravevan.piano.datasource.RemotePianoPurchaseVerificationDataSourceImp
import kotlinx.coroutines.runBlocking
import localserver.ServedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Piano purchase validation against the local server: recorded, but never granted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PianoPurchaseRepositoryTest {
    private val app = ServedApp()
    private val piano = PianoPurchaseRepository(RemotePianoPurchaseVerificationDataSourceImp(app.remote))
    private fun purchase(user: String) = Transaction(null, "GPA.1", "com.example.news", 1L, 0, "purchase-token",
        null, true, user, "aid-1", "monthly")

    @After
    fun tearDown() = app.close()

    @Test
    fun aPurchaseIsRecordedWithoutAccess() = runBlocking {
        assertEquals(false, (piano.verify(purchase("piano-user"), "TM1") as AdvanceResult.Success).response)
        assertEquals(false, (piano.hasGrantedConversion("aid-1", "piano-user") as AdvanceResult.Success).response)
        assertEquals(LocalEvent.PianoMakeSubscriptionError,
            ValidateWithPianoCommand(piano).execute(false, purchase("piano-user"), "TM1"))
        // An empty second argument makes verify return an Error, and that Error's fault carries
        // the remote term conversion event.
        assertEquals(LocalEvent.PianoRemoteTermConversionErrorError,
            (piano.verify(purchase("piano-user"), "") as AdvanceResult.Error).fault?.event)
    }
}
