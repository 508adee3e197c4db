/*
 * Startup entry point that hands the application straight to AdSinceQuery.run.
 */
package app.tracking

import com.bravevan.myapplication.AdvanceNewsApplication

object ApplicationStartup {

    suspend fun start(application: AdvanceNewsApplication) {
        AdSinceQuery.run(application)
    }
}
