package lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.campaign2.CampaignRepository
import app.preferences.SharedPrefsStore
import config.RemoteConfig
import flags.cachedFlag
import l.e_2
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
class AppLifecycleTracker(
        private val meteringStore: SharedPrefsStore,
        private val settings: RemoteConfig) : Application.ActivityLifecycleCallbacks {
    /**
     * Int.MIN_VALUE marks the first start since process launch, which is distinct from 0, meaning
     * returning from background.
     */
    private var startedActivityCount = Int.MIN_VALUE

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // Runs on the very first start and on every return from background.
        if (startedActivityCount == 0 || startedActivityCount == Int.MIN_VALUE) {
            // When the connectivity flag is unknown, the code assumes the internet is available.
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
                        0L -> meteringStore.setMeteringWindowStart(now)
                        else -> {
                            // Converts hours to milliseconds; for example 24 hours gives
                            // 86,400,000 ms. The 1000L keeps the product in Long.
                            val interval: Long = window * 3600 * 1000L
                            if (now > windowStart + interval) {
                                meteringStore.setMeteringWindowStart(now)
                                // An expired window restarts and the viewed-article list is reset.
                                meteringStore.setMeteringArticleIdsViewed(emptySet())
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
                // Assumes the activity is e_2 and hosts a NavHostFragment. Any mismatch or empty
                // list throws and is logged below.
                val navHost = (activity as e_2).x()
                        .fragments.first()


                val fragment = (navHost as NavHostFragment)
                        .C().fragments
                val lastFragment = fragment.last()
                val fragmentName = lastFragment.javaClass.simpleName

                // The campaign repository must be assigned before any activity starts again after
                // backgrounding, or this throws.
                if (fragmentName != "SettingsFragment") campaignRepository.track(
                        "BACKGROUND")

            } catch (e: Exception) {
                Timber.tag("AppLifecycleTracker")
                Timber.d(e.message.toString())
            }
        }

        // After the first start this turns Int.MIN_VALUE into Int.MIN_VALUE + 1, which stays
        // negative until a stop clamps it to 0.
        ++startedActivityCount
    }

    lateinit var campaignRepository: CampaignRepository

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {
        --startedActivityCount
        // Clamped so the count never stays negative, which also clears the first-launch marker.
        if (startedActivityCount < 0) startedActivityCount = 0
    }

    override fun onActivityDestroyed(activity: Activity) {}
}
