/*
 * Robolectric tests that register an in-app message campaign under the "app_launch" trigger, start
 * NavActivity from the package's launch intent and check that the matching message fragment shows
 * the campaign's text. The companion starts a LocalServer once for the class and publishes its url
 * as a system property, removing it after all tests. Every test clears the campaigns before and
 * after itself, so only its own message can appear. launch builds the activity and closes it after
 * the test block, waitFor idles the main looper until a fragment with a view turns up, and
 * findFragment searches the whole fragment tree for it.
 */
package com.bravevan.myapplication.ui.firebas_messages

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.networkcore.datasource.Constants
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.BannerMessage
import com.google.firebase.inappmessaging.model.Button
import com.google.firebase.inappmessaging.model.CampaignMetadata
import com.google.firebase.inappmessaging.model.CardMessage
import com.google.firebase.inappmessaging.model.MessageType
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.inappmessaging.model.Text
import java.io.File
import java.time.Duration
import localserver.LocalServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 13: an in-app messaging campaign (as the Firebase console would hand it to the SDK) that
 * triggers on app launch reaches NavActivity through CampaignRepository and CampaignViewModel,
 * and the activity shows it in its own message screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class InAppMessageJobTest {
    companion object {
        private lateinit var server: LocalServer

        /** The app reads the server setting when it starts, before any test method runs. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The relative path is resolved against the JVM's working directory, so the tests must
            // run from the directory that holds stubs.
            server = LocalServer.start(File("stubs/localserver/data"))
            System.setProperty(Constants.SERVER_SETTING, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // The property is cleared before the server stops, so later test classes in the same
            // JVM do not inherit a url that points at a stopped server.
            System.clearProperty(Constants.SERVER_SETTING)
            server.stop()
        }
    }

    @Before
    fun setUp() {
        // getInstance hands every test the same messaging instance, so a campaign left over from
        // another test would also fire at the next launch.
        FirebaseInAppMessaging.getInstance().removeAllCampaigns()
    }

    @After
    fun tearDown() {
        FirebaseInAppMessaging.getInstance().removeAllCampaigns()
    }

    @Test
    fun aCardMessageIsShownAndItsButtonOpensTheCampaign() {
        // Only the title, body, primary action with its button label and background colour are
        // set; the null arguments leave the other constructor slots empty.
        val card = CardMessage(
            CampaignMetadata("fiam-card-1", "Winter card", false),
            Text("Winter reading offer", "#000000"),
            Text("Thirty days of every story.", "#333333"),
            null, null,
            Action("https://www.example.org/offers/winter", Button(Text("See the offer", "#000000"), "#ffffff")),
            null,
            "#ffffff",
            emptyMap()
        )
        // The campaign must be added before launch, because it is registered under the launch
        // trigger and is expected when the activity starts.
        FirebaseInAppMessaging.getInstance().addCampaign(card, "app_launch")

        launch { activity ->
            val fragment = waitFor(activity) { findFragment(activity.supportFragmentManager, CardMessageFragment::class.java) }
            val view = fragment.requireView()
            assertEquals("Winter reading offer", view.findViewById<TextView>(R.id.title).text.toString())
            assertEquals("Thirty days of every story.", view.findViewById<TextView>(R.id.body).text.toString())
            assertEquals("See the offer", view.findViewById<TextView>(R.id.primaryButton).text.toString())
            // Impressions are recorded as "impression:" followed by the campaign id from
            // CampaignMetadata, so "fiam-card-1" becomes "impression:fiam-card-1".
            assertTrue(FirebaseInAppMessaging.getInstance().recordedInteractions.contains("impression:fiam-card-1"))
        }
    }

    @Test
    fun aBannerMessageIsShownAtTheTop() {
        // The body Text has a null colour, yet the body must still be shown; only its text is
        // asserted.
        val banner = BannerMessage(
            CampaignMetadata("fiam-banner-1", "Storm banner", false),
            Text("Storm warning tonight", "#000000"),
            Text("Read the latest forecast.", null),
            null, null, "#ffffff", emptyMap()
        )
        FirebaseInAppMessaging.getInstance().addCampaign(banner, "app_launch")

        launch { activity ->
            val fragment = waitFor(activity) { findFragment(activity.supportFragmentManager, BannerMessageFragment::class.java) }
            val view = fragment.requireView()
            assertEquals("Storm warning tonight", view.findViewById<TextView>(R.id.titleText).text.toString())
            assertEquals("Read the latest forecast.", view.findViewById<TextView>(R.id.bodyText).text.toString())
            // Shown and not tapped: a view is reported, no CTA tap.
            val campaignActions = FirebaseAnalytics.getInstance(activity).loggedEvents.filter { it.first == "campaign" }.map { it.second!!.getString("action") }
            // Analytics events named "campaign" are mapped to their "action" strings, and the
            // result must be exactly one "viewed" entry. The !! fails the test if such an event
            // carries no bundle.
            assertEquals(listOf("viewed"), campaignActions)
        }
    }

    @Test
    fun aModalMessageIsShownAndClosedByItsCloseButton() {
        // The SDK's ModalMessage, here its own subclass: the app reads a modal through InAppMessage.
        val modal = object : InAppMessage(CampaignMetadata("fiam-modal-1", "Puzzle modal", false), MessageType.MODAL, emptyMap()) {
            override fun getTitle() = Text("New puzzles every morning", "#000000")
            override fun getBody() = Text("Try today's crossword.", "#333333")
            override fun getAction() = Action("https://www.example.org/puzzles", Button(Text("Play now", "#ffffff"), "#0055aa"))
            override fun getBackgroundHexColor() = "#ffffff"
        }
        FirebaseInAppMessaging.getInstance().addCampaign(modal, "app_launch")

        launch { activity ->
            val fragment = waitFor(activity) { findFragment(activity.supportFragmentManager, ModalMessageFragment::class.java) }
            val view = fragment.requireView()
            assertEquals("New puzzles every morning", view.findViewById<TextView>(R.id.title).text.toString())
            assertEquals("Play now", view.findViewById<TextView>(R.id.button).text.toString())
            view.findViewById<android.view.View>(R.id.close).performClick()
            // Idling 500 ms of main looper time lets the posted dismissal finish before the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // findFragment does not check isAdded, so the test passes both when the fragment is
            // gone from the tree and when it is still found but detached.
            assertTrue("still shown", findFragment(activity.supportFragmentManager, ModalMessageFragment::class.java)?.isAdded != true)
        }
    }

    /** An image-only message (the SDK's ImageOnlyMessage, here its own subclass) opens the image screen; close dismisses it. */
    @Test
    fun anImageMessageIsShownAndClosedByItsCloseButton() {
        val image = object : InAppMessage(CampaignMetadata("fiam-image-1", "Crossword image", false), MessageType.IMAGE_ONLY, emptyMap()) {
            // The action has a url and a null button: an image-only message has no labelled button
            // to tap.
            override fun getAction() = Action("https://www.example.org/puzzles", null)
        }
        FirebaseInAppMessaging.getInstance().addCampaign(image, "app_launch")

        launch { activity ->
            val fragment = waitFor(activity) { findFragment(activity.supportFragmentManager, ImageMessageFragment::class.java) }
            assertTrue(FirebaseInAppMessaging.getInstance().recordedInteractions.contains("impression:fiam-image-1"))
            fragment.requireView().findViewById<android.view.View>(R.id.close).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertTrue("still shown", findFragment(activity.supportFragmentManager, ImageMessageFragment::class.java)?.isAdded != true)
        }
    }

    private fun launch(block: (NavActivity) -> Unit) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The package's launch intent gives NavActivity the same intent a launcher start would; !!
        // fails if the package has no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // setup takes the activity through its start-up lifecycle, and use closes the controller
        // whether the block returns or throws.
        Robolectric.buildActivity(NavActivity::class.java, intent).setup().use { block(it.get()) }
    }

    /**
     * Shared by all four message tests; it returns a found fragment only once its view exists.
     */
    private fun <T : Any> waitFor(activity: NavActivity, find: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // A fragment that has been found but whose view is still null does not end the loop;
            // as T is expected to be a Fragment, a value of any other type never returns here.
            find()?.let { if ((it as? Fragment)?.view != null) return it }
            Thread.sleep(20)
        }
        // After 15 s of wall time, a null result fails with "not shown in time"; otherwise find
        // runs again and its result is returned, even if that fragment has no view yet.
        return assertNotNull("not shown in time", find()).let { find()!! }
    }

    /**
     * Depth first: each fragment is checked before its children, and the first instance in
     * fm.fragments order wins.
     */
    private fun <F : Fragment> findFragment(fm: FragmentManager, type: Class<F>): F? {
        for (f in fm.fragments) {
            if (type.isInstance(f)) return type.cast(f)
            findFragment(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }
}
