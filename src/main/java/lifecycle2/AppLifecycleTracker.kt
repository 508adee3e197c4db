package lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.bravevan.domain.firebase.prefs.Prefs
import flags.cachedFlag
import com.bravevan.firebase.campaign.CampaignRepository
import com.bravevan.firebase.campaign.PAGES
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig
import javax.inject.Inject
import timber.log.Timber

/**
 * Used to track whether or not a started activity is the first one after the app has been
 * in the background.
 *
 * We are keeping count of the number of started activities such that we can begin to detect when
 * the app has gone into the background.
 *
 * When the app comes back, the metering window is restarted once it has run out, and a
 * background campaign trigger is sent unless the settings screen is showing.
 * */
class AppLifecycleTracker @Inject constructor(
        private val meteringStore: Prefs,
        private val settings: AdvanceRemoteConfig) : Application.ActivityLifecycleCallbacks {
    /**
     * Int.MIN_VALUE marks the first start since process launch, which is distinct from 0, meaning
     * returning from background.
     */
    private var startedActivityCount = Int.MIN_VALUE

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // Runs on the very first start and on every return from background.
        if (startedActivityCount == 0 || startedActivityCount == Int.MIN_VALUE) {
            // An unset cached flag counts as true, as the metering screens read it.
            val isInternetAvailable = cachedFlag ?: true
            when (isInternetAvailable) {
                false -> {
                }
                true -> {
                    val now = System.currentTimeMillis()
                    val windowStart = meteringStore.meteringWindowStart
                    val window = settings.meteringWindowHours
                    when (windowStart) {
                        // Zero means no window has been recorded yet, so a window is opened now
                        // without clearing viewed IDs.
                        0L -> meteringStore.meteringWindowStart = now
                        else -> {
                            // Converts hours to milliseconds; for example 24 hours gives
                            // 86,400,000 ms. The 1000L keeps the product in Long.
                            val interval: Long = window * 3600 * 1000L
                            if (now > windowStart + interval) {
                                meteringStore.meteringWindowStart = now
                                // An expired window restarts and the viewed-article list is reset.
                                meteringStore.meteringArticleIdsViewed = emptySet()
                            }
                        }
                    }
                }
            }
        }


        // Only on a return from background, not on the first launch, which still holds
        // Int.MIN_VALUE here.
        if (startedActivityCount == 0) {
            try {
                // Assumes the activity is an AppCompatActivity and hosts a NavHostFragment. Any
                // mismatch or empty list throws and is logged below.
                val navHost = (activity as AppCompatActivity).supportFragmentManager
                        .fragments.first()


                val fragment = (navHost as NavHostFragment)
                        .childFragmentManager.fragments
                val lastFragment = fragment.last()
                val fragmentName = lastFragment.javaClass.simpleName

                // The campaign repository must be assigned before any activity starts again after
                // backgrounding, or this throws.
                if (fragmentName != "SettingsFragment") campaignRepository.callNotifier(
                        PAGES.BACKGROUND.name)

            } catch (e: Exception) {
                Timber.tag("AppLifecycleTracker")
                Timber.d(e.message.toString())
            }
        }

        // The first start clears the Int.MIN_VALUE marker, so the count then tracks started
        // activities from 0.
        if (startedActivityCount == Int.MIN_VALUE) startedActivityCount = 0
        ++startedActivityCount
    }

    @Inject
    lateinit var campaignRepository: CampaignRepository

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {
        --startedActivityCount
        // Clamped so the count never stays negative.
        if (startedActivityCount < 0) startedActivityCount = 0
    }

    override fun onActivityDestroyed(activity: Activity) {}
}
