/*
 * Runs one of four unrelated actions picked by kind, each casting target to the type it needs.
 * Kind 0 builds a TopStoriesAdapter from a TopStoriesFragment. Kind 1 cancels platform jobs and
 * reschedules work. Kind 2 runs a plain function, and any other value navigates from the settings
 * screen to search. Only kind 0 returns a useful value; the others return Unit.
 */
package app.ui.stories2

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.os.Build
import androidx.lifecycle.lifecycleScope
import androidx.work.impl.WorkDatabase
import callbacks.AdCallbacks
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.setting.SettingsFragment
import jobs.JobSchedulerHelper
import jobs.JobSchedulers
import navhost.FragmentNavigation
import navigation.NavigationHelper
import workimpl.SchedulerRunner
import workimpl.WorkRuntime

class ActionRunnable(val target: Any, val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val fragment = target as TopStoriesFragment
                val analytics = fragment.analytics
                val remoteConfig = fragment.remoteConfigService
                // A missing section id becomes an empty string, so the adapter never receives
                // null.
                val sectionId: String = fragment.getViewModel().sectionId.value ?: ""
                // Kind 0 of StoryIdCollector handles story clicks and opens the story pager.
                val adFactory = StoryIdCollector(fragment, 0)
                val adCallbacks = AdCallbacks(fragment, 1)
                val adProvider = fragment.adProvider
                val scope = fragment.lifecycleScope
                TopStoriesAdapter(
                    analytics,
                    remoteConfig,
                    sectionId,
                    adFactory,
                    adCallbacks,
                    adProvider,
                    scope
                )
            }
            1 -> {
                val runtime = target as WorkRuntime
                val context: Context = runtime.context
                // On API 34 and above, the scheduler from JobSchedulers.workScheduler is also
                // cleared before the general pending-job sweep.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulers.workScheduler(context).cancelAll()
                }

                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?

                val list = JobSchedulerHelper.getPendingJobs(context, jobScheduler)
                // A null or empty pending list skips cancellation; otherwise each listed job is
                // cancelled by its id.
                if (list != null && !list.isEmpty()) {
                    for (jobInfo in list) {
                        JobSchedulerHelper.cancelJob(jobScheduler, (jobInfo as JobInfo).id)
                    }
                }
                val workSpecDao: WorkDatabase = runtime.workDatabase
                workSpecDao.w().A()
                // Runs only after the cancellation sweep and the database call above, using the
                // runtime's configuration and schedulers.
                SchedulerRunner.schedule(runtime.configuration, workSpecDao, runtime.schedulers)
                Unit
            }
            2 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            else -> {
                val settingsFragment = target as SettingsFragment
                NavigationHelper.navigateTo(
                    R.id.searchFragment,
                    FragmentNavigation.navigatorOf(settingsFragment).navController()
                )
                Unit
            }
        }
    }
}
