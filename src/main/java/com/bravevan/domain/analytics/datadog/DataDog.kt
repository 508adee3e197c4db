/*
 * Sets up Datadog monitoring and routes Timber logging into it. initializeDataDog is the only
 * entry point. It first starts the Datadog SDK with logs, traces, crash reports and RUM enabled,
 * and registers a global OpenTracing tracer. It then plants a Timber tree whose Datadog logger
 * carries the affiliate's tag and build number, so every later Timber call is forwarded to
 * Datadog.
 */
package com.bravevan.domain.analytics.datadog

import android.app.Application
import android.util.Log
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.log.Logger
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.timber.DatadogTree
import com.datadog.android.tracing.AndroidTracer
import io.opentracing.util.GlobalTracer
import timber.log.Timber

class DataDog (private val affiliateInfo: AffiliateInfo) {

    /**
     * Runs SDK setup before building the Timber logger, so the logger is created against an
     * initialized SDK; call it once, at app start.
     */
    fun initializeDataDog(application: Application) {
        initializeDatadog(application)
        initializeTimber()
    }

    private fun createDatadogConfiguration(): Configuration {
        val configurationBuilder = Configuration.Builder(
            logsEnabled = true,
            tracesEnabled = true,
            crashReportsEnabled = true,
            rumEnabled = true
        )
            .trackInteractions()
            .trackLongTasks(250L)
        return configurationBuilder.build()
    }

    private fun createDatadogCredentials(): Credentials {
        return Credentials(
            clientToken = "<DATADOG_CLIENT_TOKEN>",
            envName = "release",
            variant = "nj.news",
            rumApplicationId = "<DATADOG_RUM_APPLICATION_ID>"
        )
    }

    private fun initializeDatadog(application: Application) {
        val configuration = createDatadogConfiguration()
        val credentials = createDatadogCredentials()
        // Consent is granted up front, so collected data is sent without waiting for any consent
        // step.
        Datadog.initialize(application, credentials, configuration, TrackingConsent.GRANTED)
        // VERBOSE makes the SDK print all of its own internal messages to Logcat.
        Datadog.setVerbosity(Log.VERBOSE)
        // registerIfAbsent keeps any tracer that is already registered, so a repeated call does
        // not replace it.
        GlobalTracer.registerIfAbsent(AndroidTracer.Builder().build())
    }

    private fun initializeTimber() {
        val logger = Logger.Builder()
            .setLoggerName("timber")
            .setNetworkInfoEnabled(true)
            .build()
        // Every log sent through Timber carries this tenant tag and the attributes below, so logs
        // can be filtered by affiliate and build.
        logger.addTag("tenant", affiliateInfo.affiliateAbr)
        logger.addAttribute("app.flavor", "nj")
        logger.addAttribute("app.build", "release")
        logger.addAttribute("app.platform", "Android")
        logger.addAttribute("app.version", affiliateInfo.buildNumber)
        // Next, set up Timber with a Datadog tree.
        Timber.plant(DatadogTree(logger))
    }
}
