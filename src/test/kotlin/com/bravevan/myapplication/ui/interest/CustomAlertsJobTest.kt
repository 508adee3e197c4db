/*
 * Drives the app through Robolectric against a LocalServer for the custom alerts features:
 * searching and following an interest, the recommendation prompt, the alerts list with its
 * switches, and the help page. A reader is signed in by writing tokens into the app's shared
 * preferences before the activity is built. Each step taps real views, then polls with waitFor,
 * which runs the main looper until a condition yields a value. Results are checked both on screen
 * and on the server, by POSTing to /list/keywords with the same token the app holds. Each test
 * uses its own reader name, so topics followed in one test stay out of another's server record.
 */
package com.bravevan.myapplication.ui.interest

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.details.ArticleScreen
import com.bravevan.myapplication.ui.interest.help.CustomAlertFragment
import com.bravevan.myapplication.ui.interest.list.InterestSettingListFragment
import com.bravevan.myapplication.ui.interest.list.search.SearchInterestFragment
import com.bravevan.myapplication.ui.interest.recommendation.InterestRecommendationFragment
import com.bravevan.myapplication.ui.navigation.HostToolbar
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.myapplication.ui.navigation.SectionsMenu
import com.bravevan.myapplication.ui.setting.SettingsFragment
import com.bravevan.networkcore.datasource.Constants
import com.google.gson.JsonParser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Base64
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 8: a signed-in reader searches the interests, follows one, and the custom alerts screen
 * opened from the sections menu shows the stories of that interest from the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CustomAlertsJobTest {
    companion object {
        private lateinit var server: LocalServer

        // Set before the application starts: its Ktor client reads the setting once, when made.
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Once per class: the server and the property outlive every test in the class and are
            // torn down in reverse order after the last one.
            server = LocalServer.start(File("stubs/localserver/data"))
            System.setProperty(Constants.SERVER_SETTING, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(Constants.SERVER_SETTING)
            server.stop()
        }
    }

    /**
     * Default reader for the first test; the others pass their own names.
     */
    private val user = "reader-8"

    /**
     * Builds a three-part, dot-joined token: base64url without padding of a "{}" header, of a
     * payload whose sub is "auth0|" plus the user and whose email is built from the user, and a
     * fixed last part. For "reader-8" the sub is "auth0|reader-8".
     */
    private fun idTokenOf(user: String) = Base64.getUrlEncoder().withoutPadding().let { enc ->
        enc.encodeToString("{}".toByteArray()) + "." +
            enc.encodeToString("""{"sub":"auth0|$user","email":"$user@example.org"}""".toByteArray()) + ".unsigned"
    }

    /** Signs the reader in as the app stores it. */
    private fun signIn(context: Context, user: String = this.user) {
        // commit() writes synchronously, so the tokens are in place before the activity reads
        // them; the key names and file name must match those the app reads.
        context.getSharedPreferences("com.bravevan.prefs", Context.MODE_PRIVATE).edit()
            .putString("AUTH0_ID_TOKEN", idTokenOf(user))
            .putString("AUTH0_ACCESS_TOKEN", "access-$user")
            .putString("USER_UID_CODE_KEY", "auth0|$user")
            .commit()
    }

    /** The topics the server keeps as this reader's alerts on the app's site, by name. */
    private fun followedTopics(context: Context, user: String = this.user): Set<String> =
        userData(context, user).getAsJsonObject("topics").keySet()

    /** What the server keeps for this reader on the app's site. */
    private fun userData(context: Context, user: String): com.google.gson.JsonObject {
        // Rebuilt from the user, not read back from preferences, so it matches what signIn stored
        // for the same name.
        val idToken = idTokenOf(user)
        // Derived from the app's own preferences file, so the site sent here is the one the app's
        // requests carry.
        val site = AffiliateInfo(PrefsImpl(context, context.getSharedPreferences("com.bravevan.prefs", Context.MODE_PRIVATE))).getAffiliateWithoutCom()
        val connection = URL(server.url().trimEnd('/') + "/list/keywords").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"site":"$site","id_token":"$idToken"}""".toByteArray()) }
        // inputStream throws on an error status, which surfaces as an exception rather than a null
        // that waitFor would retry.
        val answer = connection.inputStream.bufferedReader().use { JsonParser.parseString(it.readText()).asJsonObject }
        return answer.getAsJsonObject("this_user_data")
    }

    /**
     * Returns the first non-null result within 15 seconds; callers turn a condition into a value
     * with takeIf, so a false check yields null and polling goes on.
     */
    private fun <T> waitFor(what: String, done: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun texts(list: RecyclerView, id: Int): List<String> {
        // Laying the list out in a fixed 1080 by 1920 box makes the RecyclerView bind rows for its
        // current data; only rows that fit on screen become children and are read.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // Rows lacking the view id are dropped, and so are empty texts, so rows not yet filled in
        // do not count.
        return (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<TextView>(id)?.text?.toString()
        }.filter { it.isNotEmpty() }
    }

    /** Taps the profile button, then the settings row titled [title]. */
    private fun openFromSettings(activity: NavActivity, title: String) {
        // Taps the profile button; the settings screen then appears in the nav host's child
        // fragments.
        HostToolbar.click(activity, R.id.ic_profile_btn)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitFor("the settings row $title") {
            // lastOrNull takes the newest settings screen; a missing fragment, view or list
            // returns null and keeps the wait going.
            val rows = host.childFragmentManager.fragments.filterIsInstance<SettingsFragment>().lastOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.recyclerView) ?: return@waitFor null
            // Called only to lay out the rows before their children are searched; the returned
            // texts are unused.
            texts(rows, R.id.settingTitle)
            (0 until rows.childCount).map { rows.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.settingTitle)?.text?.toString() == title }
        }.performClick()
    }

    @Test
    fun aFollowedInterestShowsItsStoriesInTheCustomAlerts() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Signed in before the activity exists, so the app starts with the reader already known.
        signIn(context)
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        Robolectric.buildActivity(NavActivity::class.java, launch).setup().use { controller ->
            val activity = controller.get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

            // The interest search: the server's interests, narrowed by what the reader types.
            activity.navigator.goToSearchInterest()
            val search = waitFor("the interest search") {
                // The fragment is listed before its view is made; takeIf waits for the view so
                // requireView below cannot throw.
                host.childFragmentManager.fragments.filterIsInstance<SearchInterestFragment>().firstOrNull()?.takeIf { it.view != null }
            }
            val rows = search.requireView().findViewById<RecyclerView>(R.id.recycler_view)
            // Waits for the full list to hold Transit before typing, so the narrowing works on
            // loaded data.
            waitFor("the interests") { texts(rows, R.id.title).takeIf { it.contains("Transit") } }
            search.requireView().findViewById<EditText>(R.id.input).setText("trans")
            // Only an exact one-row result of Transit ends the wait.
            val found = waitFor("the search result") { texts(rows, R.id.title).takeIf { it == listOf("Transit") } }
            assertEquals(listOf("Transit"), found)

            // Tapping the row follows the interest on the server.
            rows.getChildAt(0).performClick()
            // Checked on the server's record, not on screen.
            waitFor("the interest to be followed") { followedTopics(context).takeIf { it == setOf("Transit") } }
            // Closing the sheet goes back to the screen under it.
            search.requireView().findViewById<View>(R.id.button).performClick()
            // The sheet counts as closed once the current destination is the stories screen again.
            waitFor("the sheet to close") { host.navController.currentDestination?.id?.takeIf { it == R.id.storiesFragment } }

            // The sections menu's custom alerts entry opens the stories of the followed interests.
            SectionsMenu.pick(activity, "Custom Alerts")
            val screen = waitFor("the custom alerts screen") {
                // The cast yields null until the custom alerts screen is the primary navigation
                // fragment.
                host.childFragmentManager.primaryNavigationFragment as? InterestFragment
            }
            assertEquals(R.id.interestFragment, host.navController.currentDestination?.id)
            val stories = screen.requireView().findViewById<RecyclerView>(R.id.recycler)
            // A non-empty headline list ends the wait; the assertion then expects exactly one
            // headline for Transit.
            val headlines = waitFor("the stories of the alert") { texts(stories, R.id.headline).takeIf { it.isNotEmpty() } }
            assertEquals(listOf("Transit agency adds late-night bus routes"), headlines)
        }
    }

    @Test
    fun theRecommendationPromptStartsAnAlert() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A separate reader, so Weather follows only what this test does.
        val reader = "reader-8-recommended"
        signIn(context, reader)
        ArticleScreen.launch().use { controller ->
            val activity = controller.get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // In-app messaging starts a second after the configuration came; it shows nothing here.
            repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }

            // The reader reads a story on the Weather topic from a link and goes back; the stories
            // read make Weather the reader's interest, and the story opened again recommends it.
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.newsroom.example/news/2026/12/winter-storm-expected-to-bring-heavy-snow.html"))
                .addCategory(Intent.CATEGORY_BROWSABLE)
            // The link reaches the already running activity as a new intent.
            controller.newIntent(link)
            val pager = ArticleScreen.waitFor("the story") { ArticleScreen.pager(activity) }
            ArticleScreen.waitFor("the story's text") {
                ArticleScreen.texts(ArticleScreen.currentPage(pager)?.view).contains("Forecasters expect up to a foot of snow by Tuesday night.")
            }
            activity.onBackPressedDispatcher.onBackPressed()
            // Waiting for the pager to go keeps the second link from reaching a story still open.
            ArticleScreen.waitFor("the story to close") { ArticleScreen.pager(activity) == null }
            // The same link again; the reading recorded above is what the recommendation needs.
            controller.newIntent(link)
            val prompt = waitFor("the recommendation prompt") {
                host.childFragmentManager.fragments.filterIsInstance<InterestRecommendationFragment>()
                    .firstOrNull()?.takeIf { it.view != null }
            }
            assertEquals(R.id.fragment_interest_recommendation, host.navController.currentDestination?.id)
            // The prompt's main button is labelled with the recommended interest.
            assertEquals("Weather", prompt.requireView().findViewById<TextView>(R.id.button).text.toString())

            // "Start an alert" follows the interest on the server and closes the prompt.
            prompt.requireView().findViewById<TextView>(R.id.secondary_button).performClick()
            waitFor("the interest to be followed") { followedTopics(context, reader).takeIf { it == setOf("Weather") } }
            waitFor("the prompt to close") {
                // none yields true once the prompt is gone; takeIf turns false into null so
                // waitFor keeps polling.
                host.childFragmentManager.fragments.none { it is InterestRecommendationFragment }.takeIf { it }
            }
        }
    }

    @Test
    fun theAlertsListFollowsAnAlertAndItsSwitchesReachTheServer() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val reader = "reader-8-list"
        signIn(context, reader)
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        Robolectric.buildActivity(NavActivity::class.java, launch).setup().use { controller ->
            val activity = controller.get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // Reaches the list through the profile button and the settings row, not the sections
            // menu.
            openFromSettings(activity, "Custom Alerts")
            val screen = waitFor("the custom alerts list") {
                host.childFragmentManager.fragments.filterIsInstance<InterestSettingListFragment>().firstOrNull()?.takeIf { it.view != null }
            }
            val rows = screen.requireView().findViewById<RecyclerView>(R.id.recycler)
            // Lays the rows out, then returns the first child whose titleId text equals title, or
            // null so waitFor keeps polling.
            fun row(titleId: Int, title: String): View? {
                texts(rows, titleId)
                return (0 until rows.childCount).map { rows.getChildAt(it) }
                    .firstOrNull { it.findViewById<TextView>(titleId)?.text?.toString() == title }
            }

            // The server's suggestions, each with its follow button.
            waitFor("the suggestions") { row(R.id.alert_title, "Weather") }.findViewById<View>(R.id.alert_toggle_button).performClick()
            // Waits for Weather alone among this reader's topics on the server.
            waitFor("the alert to be followed") { followedTopics(context, reader).takeIf { it == setOf("Weather") } }

            // With an alert followed the list shows its switches; one reaches the server.
            waitFor("the sports switch") { row(R.id.alert_switch_title, "Exclude sports stories") }.findViewById<View>(R.id.alert_switch).performClick()
            waitFor("sports to be excluded") {
                // Membership only: other excluded topics may sit beside "sports_topics".
                userData(context, reader).getAsJsonArray("exclude_topics").map { it.asString }.takeIf { "sports_topics" in it }
            }

            // Back closes the list.
            screen.requireView().findViewById<View>(R.id.back_button).performClick()
            // The list counts as closed once no InterestSettingListFragment is left in the nav
            // host.
            waitFor("the list to close") { host.childFragmentManager.fragments.none { it is InterestSettingListFragment }.takeIf { it } }
        }
    }

    @Test
    fun howCustomAlertsWorkOpensFromTheSettings() {
        ArticleScreen.launch().use { controller ->
            val activity = controller.get()
            // No sign-in here; the help row is reached from the settings screen.
            openFromSettings(activity, "How custom alerts work")
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val help = waitFor("the custom alerts help") {
                host.childFragmentManager.fragments.filterIsInstance<CustomAlertFragment>().firstOrNull()?.view
            }
            // This waitFor is ArticleScreen's; the help counts as shown once its texts include
            // "Custom Alerts".
            ArticleScreen.waitFor("the help's text") { ArticleScreen.texts(help).takeIf { "Custom Alerts" in it } }
        }
    }
}
