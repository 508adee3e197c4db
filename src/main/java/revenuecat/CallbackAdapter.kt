/*
 * Function adapters that hold an untyped target and cast it to the expected class only when
 * invoked, so a wrong target fails with a ClassCastException at call time. Each forwards its one
 * argument: logging a MUID create or update, formatting a map entry, broadcasting a restore event,
 * notifying a screen, or opening a video link.
 */
package revenuecat

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.revenuecat.purchases.CustomerInfo
import logging.AppLogging
import muid.MuidManager
import navigation.getNavigationHolder
import screens.EventScreen
import app.storydetails.StoryDetailFragment

internal class CallbackAdapter(private val target: Any) : (Boolean) -> Unit {
    override fun invoke(entry: Boolean) {
        (target as MuidManager).logger.log("(${if (entry) "Created" else "Updated"}) RevenueCat MUID")
    }
}

internal class CallbackAdapter3(private val target: Any) : (Map.Entry<Any?, Any?>) -> CharSequence {
    override fun invoke(entry: Map.Entry<Any?, Any?>): CharSequence {
        // Comparing by identity prints a self-reference as "(this Map)" instead of calling the
        // map's toString again, which would recurse without end; key k with the map itself as
        // value gives "k=(this Map)".
        val representation = if (entry.key === target) "(this Map)" else entry.key.toString()
        return representation + '=' + if (entry.value === target) "(this Map)" else entry.value.toString()
    }
}

internal class CallbackAdapter6(private val target: Any) : (CustomerInfo) -> Unit {
    override fun invoke(customerInfo: CustomerInfo) {
        val repository = target as RevenuecatRepositoryImp
        AppLogging.logger.log("Revenuecat RevenuecatRestorePurchaseEvent $customerInfo")
        val restorePurchaseEvent = RevenuecatEvent.RevenuecatRestorePurchaseEvent(customerInfo)
        repository.broadcastEvent(restorePurchaseEvent)
    }
}

internal class EventScreenCallbackAdapter(private val target: Any) : (Unit) -> Unit {
    override fun invoke(event: Unit) {
        (target as EventScreen).onEventReceived()
    }
}

internal class CallbackAdapter10(private val target: Any) : (String) -> Unit {
    override fun invoke(url: String) {
        val fragment = target as StoryDetailFragment

        // Try to play the video in the YouTube app
        try {
            val intent =
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                    setPackage("com.google.android.youtube")
                }
            // With the package set, the view intent resolves only to the YouTube app; if it is not
            // installed, startActivity throws and the URL goes to the navigation holder instead.
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            fragment.getNavigationHolder().l(url)
        }
    }
}
