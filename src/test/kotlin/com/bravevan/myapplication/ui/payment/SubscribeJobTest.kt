/*
 * Opens the subscribe, restore, promo and post-purchase sign-in sheets and checks what each shows
 * and what it stores. Launching, opening settings, idling, waiting, prefs and row text come from
 * SettingsSheetTest. Sheets are found among the child fragments of the nav host fragment. Their
 * Compose content is read through the unmerged semantics tree: nodes walks it from the
 * ComposeView's root, text joins a node's Text values, and texts keeps the non-empty ones. Dialog
 * content is read from the views of every showing Robolectric dialog. One LocalServer serves the
 * class and is started before the first test.
 */
package com.bravevan.myapplication.ui.payment

import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.myapplication.ui.setting.SettingsSheetTest
import com.bravevan.networkcore.datasource.Constants
import com.revenuecat.purchases.Purchases
import java.io.File
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 12: the subscribe sheet opened from the settings shows the store's offerings; buying one
 * ends unpaid (the store stand-in refuses every purchase); a restore finds no subscription; the
 * promo sheet shows the promotion.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SubscribeJobTest : SettingsSheetTest() {
    /**
     * Static, so one server and one property setting are shared by every test in the class and
     * torn down after the last one.
     */
    companion object {
        private lateinit var server: LocalServer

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

    @Test
    fun theSubscribeSheetShowsTheOfferingsAndAPurchaseEndsUnpaid() {
        launch().use { controller ->
            val rows = openSettings(controller)
            (0 until rows.childCount).map { rows.getChildAt(it) }.first { rowText(it) == "Subscribe" }.performClick()
            // Assigned inside the wait lambda on every round, so after waitUntil returns it holds
            // the sheet whose view was found.
            var sheet: SubscribeFragment? = null
            waitUntil("subscribe sheet") {
                // The safe cast keeps a missing fragment as null, so the wait simply tries again.
                sheet = host(controller.get())?.childFragmentManager?.fragments
                    ?.firstOrNull { it is SubscribeFragment } as SubscribeFragment?
                sheet?.view != null
            }
            val packages = sheet!!.binding.packagesCompose
            // Waits only for Monthly. The other offering texts are then checked once from a single
            // snapshot.
            waitUntil("offerings on screen") { texts(packages).contains("Monthly") }
            val texts = texts(packages)
            for (expected in listOf("Monthly", "Annual", "\$4.99 for the first month", "\$49.99 for the first year")) {
                assertTrue("no \"$expected\" in $texts", texts.contains(expected))
            }
            // Searches for a clickable node whose subtree holds the annual button's label. In the
            // unmerged tree, a label sits on a child node rather than on the clickable node
            // itself.
            val buy = nodes(packages).first { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null &&
                    subtree(node).any { text(it).startsWith("Subscribe Now \$49.99") }
            }
            // The node's OnClick semantics action is invoked directly rather than simulating a
            // touch.
            buy.config[SemanticsActions.OnClick].action!!.invoke()
            // Waits until the shown dialogs together contain both the error title and the message.
            waitUntil("purchase refused") {
                shownDialogTexts().containsAll(listOf("Exception", "The device or user is not allowed to make the purchase."))
            }
            assertFalse("unpaid", prefs.subscriptionStatus)
            // Besides the stored preference, the view model's UserService reports no subscription.
            assertFalse("no store subscription", sheet!!.subscribeViewModel.userService.isUserSubscribed())
        }
    }

    @Test
    fun aRestoreFindsNoSubscription() {
        launch().use { controller ->
            idle()
            // Goes straight to the restore sheet through the navigator rather than through the
            // settings rows.
            controller.get().navigator.goToRestore()
            var sheet: RestoreFragment? = null
            waitUntil("restore sheet") {
                sheet = host(controller.get())?.childFragmentManager?.fragments
                    ?.firstOrNull { it is RestoreFragment } as RestoreFragment?
                sheet?.view != null
            }
            waitUntil("restoring") { shownDialogTexts().contains("Restoring your subscription…") }
            // Gives the restore about 20 rounds of idling plus 50 ms sleep, roughly one second, to
            // finish. Only then is the sheet's state checked.
            repeat(20) { idle(); Thread.sleep(50) }
            // A restore that found a subscription closes the sheet (closeRestore); this one stays.
            assertTrue("restore did not succeed", sheet!!.isAdded && shownDialogTexts().contains("Restoring your subscription…"))
            assertFalse("nothing restored", prefs.subscriptionStatus)
            assertFalse(sheet!!.subscribeViewModel.userService.isUserSubscribed())
            // All three sources report no subscription: prefs, UserService and the view model.
            assertFalse(sheet!!.subscribeViewModel.isActiveSubscription())
        }
    }

    @Test
    fun thePromoSheetShowsThePromotion() {
        launch().use { controller ->
            idle()
            controller.get().navigator.showToPromoBottomSheetDialog()
            var sheet: PromoFragment? = null
            // The wait ends only when the sheet's view exists and its message has been bound, not
            // just when the fragment has been added.
            waitUntil("promo sheet with its message") {
                sheet = host(controller.get())?.childFragmentManager?.fragments
                    ?.firstOrNull { it is PromoFragment } as PromoFragment?
                sheet?.view != null && sheet!!.binding.tvMessage.text.toString() == "Get unlimited access to local news."
            }
            sheet!!.binding.btnPositive.performClick()
            // The positive button dismisses the sheet, so the sheet is no longer added.
            waitUntil("promo dismissed") { !sheet!!.isAdded }
            assertFalse("a promo grants nothing", prefs.subscriptionStatus)
        }
    }

    @Test
    fun thePostPurchaseSignInSheetOffersAnAccountAndMaybeLaterClosesIt() {
        launch().use { controller ->
            idle()
            controller.get().navigator.showPostSubLoginBottomSheetDialog()
            var sheet: PostSubscribeLoginFragment? = null
            // The post-purchase sheet's whole view is a ComposeView. The wait also requires its
            // content to be composed, shown by the Create Account text.
            waitUntil("post-purchase sheet") {
                sheet = host(controller.get())?.childFragmentManager?.fragments
                    ?.firstOrNull { it is PostSubscribeLoginFragment } as PostSubscribeLoginFragment?
                sheet?.view != null && texts(sheet!!.view as ComposeView).contains("Create Account")
            }
            val view = sheet!!.view as ComposeView
            assertTrue(texts(view).contains("Save articles to read later"))
            // Finds the clickable node whose subtree holds Maybe Later and invokes its OnClick
            // action.
            nodes(view).first { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null && subtree(node).any { text(it) == "Maybe Later" }
            }.config[SemanticsActions.OnClick].action!!.invoke()
            waitUntil("sheet closed") { !sheet!!.isAdded }
        }
    }

    /**
     * The fragment in the nav host container. The sheets under test are looked up among its child
     * fragments.
     */
    private fun host(activity: NavActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)

    private fun nodes(view: ComposeView): List<SemanticsNode> {
        // Before composition attaches, the ComposeView's first child is not a ViewRootForTest, so
        // an empty list comes back and callers keep waiting. The unmerged root keeps each text on
        // its own node.
        val root = (view.getChildAt(0) as? ViewRootForTest ?: return emptyList()).semanticsOwner.unmergedRootSemanticsNode
        return subtree(root)
    }

    /**
     * Pre-order depth-first walk: the node itself, then each child's subtree in order.
     */
    private fun subtree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { subtree(it) }

    /**
     * A node may hold several Text values, which are joined with no separator. A node without Text
     * gives an empty string.
     */
    private fun text(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } ?: ""

    private fun texts(view: ComposeView): List<String> = nodes(view).map { text(it) }.filter { it.isNotEmpty() }

    /** The texts of every dialog on screen (the purchase error shows over the subscribe sheet). */
    private fun shownDialogTexts(): List<String> {
        // Collects TextView texts depth-first. Buttons are TextViews, so their labels are included
        // as well.
        fun texts(v: View): List<String> = when (v) {
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            is TextView -> listOf(v.text.toString())
            else -> emptyList()
        }
        // Only dialogs still showing are read. window!! expects every shown dialog to have a
        // window.
        return ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }
    }
}
