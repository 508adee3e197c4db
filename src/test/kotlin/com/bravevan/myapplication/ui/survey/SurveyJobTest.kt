/*
 * Robolectric tests of the survey flow, which starts from an in-app message whose data names the
 * local server's campaign "cmp-commute-survey". firstQuestion registers that message, launches
 * NavActivity, waits for the campaign repository to hold the campaign, checks the intro and starts
 * the survey, then hands the first question's view to each test. The tests choose an option
 * through answer and check either the outro together with the answer the server saved, or the
 * follow-up question. One test drives SurveyOptionsAdapter alone in a plain Activity to check the
 * tick state of recycled rows.
 */
package com.bravevan.myapplication.ui.survey

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.survey.SurveyOptionsAdapter
import com.bravevan.survey.model.OptionSurvey
import com.bravevan.survey.model.SurveyType
import androidx.test.core.app.ApplicationProvider
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.networkcore.datasource.Constants
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.model.CampaignMetadata
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.inappmessaging.model.MessageType
import java.io.File
import com.bravevan.myapplication.AdvanceNewsApplication
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import localserver.OnlineConnectivity
import java.time.Duration
import localserver.LocalServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * Job 14: an in-app message naming the local server's survey campaign opens its intro; the
 * reader starts the survey, answers the first question and gets the outro, and the answer is
 * saved on the survey server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [OnlineConnectivity::class])
class SurveyJobTest {
    companion object {
        private lateinit var server: LocalServer

        /** The app reads the server setting when it starts, before any test method runs. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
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

    @Before
    fun setUp() {
        // Clears campaigns left by other tests, because firstQuestion adds its message to the
        // shared instance.
        FirebaseInAppMessaging.getInstance().removeAllCampaigns()
    }

    @After
    fun tearDown() {
        FirebaseInAppMessaging.getInstance().removeAllCampaigns()
    }

    @Test
    fun introQuestionAndOutroOfTheSurveyCampaign() = firstQuestion { activity, view ->
        answer(view, "By car")
        view.findViewById<Button>(R.id.nextButton).performClick()

        val outro = waitFor { find(activity.supportFragmentManager, SurveyOutroFragment::class.java) }
        assertEquals("Thank you!", outro.requireView().findViewById<TextView>(R.id.titleView).text.toString())
        // The saved answer is keyed by ids: question "q-commute" must map to option "o-car", the
        // id behind the "By car" row, in at least one response to "sv-commute".
        assertTrue("answer not saved", server.surveyResponses("sv-commute").any { server.surveyAnswers(it)["q-commute"] == "o-car" })
    }

    /** The server shows the follow-up question only to bus riders; the survey goes on to it. */
    @Test
    fun anAnswerThatShowsAFollowUpLeadsToIt() = firstQuestion { activity, view ->
        answer(view, "By bus")
        view.findViewById<Button>(R.id.nextButton).performClick()

        // A String result returns at once, so the wait ends as soon as the question text turns
        // into the follow-up question; until then takeIf yields null.
        waitFor {
            view.findViewById<TextView>(R.id.questionText).text.toString()
                .takeIf { it == "Which new bus routes would you use?" }
        }
        assertEquals(null, find(activity.supportFragmentManager, SurveyOutroFragment::class.java))
    }

    /** A ticked option's row, reused for another option as the options scroll, shows that option unticked. */
    @Test
    fun aReusedRowShowsItsOwnOptionsTick() {
        // A bare Activity keeps navigation and the server out of this test, so only the adapter's
        // binding is exercised.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val options = SurveyOptionsAdapter()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = options }
        // A list only 150 px tall shows few of the eight rows, so scrolling makes the RecyclerView
        // rebind the same row views to later options.
        activity.setContentView(list, ViewGroup.LayoutParams(1080, 150))
        options.submitList((1..8).map { OptionSurvey(_id = "o-$it", linkId = "q-many", stubText = "Option $it", type = SurveyType.MULTIPLE_CHOICES.ordinal) })
        idle()
        // Ticks the box of the first child, which after the first layout shows "Option 1".
        list.getChildAt(0).findViewById<CheckBox>(R.id.checkBox).performClick()
        repeat(8) {
            list.scrollBy(0, 100)
            idle()
            for (i in 0 until list.childCount) {
                val box = list.getChildAt(i).findViewById<CheckBox>(R.id.checkBox)
                // After each 100 px scroll, every visible row's box must be ticked exactly when
                // its text is "Option 1"; the row text is the failure message.
                assertEquals(box.text.toString(), box.text.toString() == "Option 1", box.isChecked)
            }
        }
    }

    /** Starts the app with the survey campaign's in-app message, takes the survey from its intro. */
    private fun firstQuestion(block: (NavActivity, View) -> Unit) {
        // A message of type UNSUPPORTED carrying only a data map; the intro checked below is
        // expected to come from the campaign that campaignId names.
        val custom = object : InAppMessage(
            CampaignMetadata("fiam-survey-1", "Commute survey message", false),
            MessageType.UNSUPPORTED,
            mapOf("campaignId" to "cmp-commute-survey")
        ) {}
        FirebaseInAppMessaging.getInstance().addCampaign(custom, "app_launch")

        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        Robolectric.buildActivity(NavActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()

            // The campaigns refresh started with the app: wait for it before the app's clock
            // reaches the start of in-app messaging.
            val app = context as AdvanceNewsApplication
            val end = System.currentTimeMillis() + 10_000
            // toList returns only when the flow completes, and runBlocking waits for it. The loop
            // stops on the first non-empty result or after 10 s without failing; a campaign that
            // never arrives shows up as a timeout in the intro wait.
            while (System.currentTimeMillis() < end &&
                runBlocking { app.campaignRepository.getTrialCampaign("cmp-commute-survey").toList() }.isEmpty()
            ) Thread.sleep(20)

            val intro = waitFor { find(activity.supportFragmentManager, SurveyIntroFragment::class.java) }
            assertEquals("Tell us how you get around", intro.requireView().findViewById<TextView>(R.id.titleView).text.toString())
            intro.requireView().findViewById<Button>(R.id.button).performClick()

            // takeIf keeps the wait going while the question text is still empty, so the view is
            // not handed on before the first question is shown.
            val survey = waitFor {
                find(activity.supportFragmentManager, SurveyFragment::class.java)?.takeIf {
                    it.view?.findViewById<TextView>(R.id.questionText)?.text?.isNotEmpty() == true
                }
            }
            val view = survey.requireView()
            assertEquals("How do you usually get to work?", view.findViewById<TextView>(R.id.questionText).text.toString())
            block(activity, view)
        }
    }

    private fun answer(view: View, option: String) {
        val options = view.findViewById<RecyclerView>(R.id.optionsList)
        // Waits for a row with this text to exist, clicks it, and idles 100 ms so the selection is
        // applied before the caller presses next.
        waitFor { optionRow(options, option) }.performClick()
        idle()
    }

    private fun optionRow(list: RecyclerView, text: String): View? {
        // Width is exactly 1080 and height at most 1920. This measure and layout pass creates rows
        // for the current options, and only rows laid out as children are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i).findViewById<TextView>(R.id.radioButton)
            if (row?.text?.toString() == text) return row
        }
        return null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun <T : Any> waitFor(find: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            idle()
            // Fragments return only once their view exists; any other value, such as a question
            // text, returns as soon as it is non-null.
            find()?.let { if ((it as? Fragment)?.view != null || it !is Fragment) return it }
            Thread.sleep(20)
        }
        // After 15 s of wall time, find gets one last try before the wait fails with an
        // AssertionError.
        return find() ?: throw AssertionError("not shown in time")
    }

    private fun <F : Fragment> find(fm: FragmentManager, type: Class<F>): F? {
        for (f in fm.fragments) {
            // Fragments that are not added or are being removed are skipped, so a departing intro
            // or question screen is not mistaken for the current one; the search then goes into
            // each fragment's children.
            if (type.isInstance(f) && f.isAdded && !f.isRemoving) return type.cast(f)
            find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }
}
