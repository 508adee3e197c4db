package com.bravevan.myapplication

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.di.BaseApplication
import app.api.StoryLoader
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.analytics.datadog.DataDog
import com.bravevan.domain.firebase.user.UserService
import com.bravevan.firebase.campaign.CampaignRepository
import com.bravevan.firebase.core.FirebaseRepository
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig
import com.bravevan.widget.NewsAppWidget
import com.bravevan.widget.SmallWithImageNewsAppWidget
import com.elrifen.impl.ElriFenClientImpl
import com.elrifen.impl.CommitLogImpl
import com.datadog.android.plugin.Feature
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.tracing.TracingHeaderType
import com.datadog.android.v2.api.InternalLogger
import com.datadog.trace.api.Config
import com.google.android.gms.internal.measurement.L2_2
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.HiltAndroidApp
import app.logging.PrefsHolder
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Properties
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import personalization.BlueConicInitCallback
import personalization.BlueConicKeyUseCase
import share.Cache
import share.ShareContextTask
import share.ShareCoroutine
import share.ShareScope
import share.ShareStartTask
import share.ShareSyncTask
import startup.InitializerGroup
import timber.log.Timber
import lifecycle2.AppLifecycleTracker

@HiltAndroidApp
class AdvanceNewsApplication : BaseApplication(), Configuration.Provider {

    @Inject
    lateinit var initializeElriFenKeyUseCase: BlueConicKeyUseCase

    @Inject
    lateinit var affiliateInfo: AffiliateInfo

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var firebaseRepository: FirebaseRepository

    @Inject
    lateinit var campaignRepository: CampaignRepository

    @Inject
    lateinit var cacheRepository: StoryLoader

    @Inject
    lateinit var dataDog: DataDog

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var advanceRemoteConfig: AdvanceRemoteConfig

    @Inject
    lateinit var userService: UserService

    @Inject
    lateinit var appLifecycleTracker: AppLifecycleTracker

    @Inject
    lateinit var prefs: PrefsImpl

    /**
     * Work manager configuration uses the injected factory, so injected fields must already be
     * populated when this is requested.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setMinimumLoggingLevel(2)
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        super.onCreate()

        // Registered first so the tracker sees every activity created after this point.
        registerActivityLifecycleCallbacks(appLifecycleTracker)

        AppCompatDelegate.setDefaultNightMode(
            if (prefs.nightModeEnabled) {
                2
            } else {
                1
            }
        )

        val scope = ShareScope.scope
        Cache.application = applicationContext as Application
        ShareCoroutine.apiKey = "<API_KEY>"
        ShareCoroutine.clientId = "<CLIENT_ID>"
        // The application context must be stored in Cache before this call, since
        // requireApplication reads it.
        Cache.requireApplication().registerActivityLifecycleCallbacks(ShareCoroutine.lifecycleCallbacks)
        scope.launch(block = ShareStartTask())
        scope.launch(Dispatchers.IO, block = ShareContextTask(this))
        scope.launch(Dispatchers.IO, block = ShareSyncTask())
        userService.initUserService(this)

        FirebaseMessaging.getInstance().isAutoInitEnabled = true

        // Datadog SDK setup
        val credentials = Z9.d_2(0)
        val configBuilder = Z9.a_2.a_3()
        configBuilder.a = Z9.a_2.i
        configBuilder.b = Z9.a_2.k
        configBuilder.c = Z9.a_2.j
        configBuilder.d = Z9.a_2.l
        configBuilder.e = emptyMap()
        configBuilder.f = Z9.a_2.h
        val attributesProviders = arrayOf<Pa.e_2>()
        val interactionPredicate = pk.f_2(7)
        val userActionTracking = Z9.a_2.b.a(Z9.a_2.g, attributesProviders, interactionPredicate)
        configBuilder.a(Feature.RUM, "trackInteractions", Z9.b(configBuilder, userActionTracking))
        configBuilder.a(Feature.RUM, "trackLongTasks", Z9.c_2(configBuilder))
        val coreConfig = configBuilder.f
        val configuration = Z9.a_2(
            coreConfig,
            configBuilder.a,
            configBuilder.b,
            configBuilder.c,
            configBuilder.d,
            configBuilder.e
        )
        val consent = TrackingConsent.GRANTED
        val initialized = Y9.a_2.c
        // The flag guards against a second initialization in the same process; a repeat call only
        // logs a warning and keeps the existing core.
        if (initialized.get()) {
            ta.b.a.b(
                InternalLogger.Level.WARN, InternalLogger.Target.USER,
                "The Datadog library has already been initialized.", null
            )
        } else {
            // The instance ID is the SHA-256 hex of the client token joined with the site name, so
            // the same token and site always yield the same ID. If SHA-256 is unavailable the ID
            // is null and core setup stops, leaving the initialized flag false.
            val input = "<CLIENT_TOKEN>" + coreConfig.i.siteName
            val instanceId: String? = try {
                val digest = MessageDigest.getInstance("SHA-256")
                digest.update(input.toByteArray(Charsets.UTF_8))
                digest.digest().joinToString(separator = "", transform = cb.c_2.a)
            } catch (e: NoSuchAlgorithmException) {
                ta.b.a.b(
                    InternalLogger.Level.ERROR, InternalLogger.Target.USER,
                    "Cannot generate SHA-256 hash.", e
                )
                null
            }
            if (instanceId == null) {
                ta.b.a.b(
                    InternalLogger.Level.ERROR, InternalLogger.Target.USER,
                    "Cannot create SDK instance ID, stopping SDK initialization.", null
                )
            } else {
                val core = bb.b(this, credentials, configuration, instanceId)
                Y9.a_2.a_5 = core
                core.c().g.d(consent)
                initialized.set(true)
            }
        }
        // This runs whether or not the core was created above, so it acts on whatever instance is
        // currently stored.
        Y9.a_2.a_5.a()
        Aj.j_2(Y9.a_2.a_5)

        // Tracer setup
        val tracingHeaderTypes = setOf(TracingHeaderType.DATADOG)
        // Both casts yield null when the stored core is not a bb.b, which leads to the error logs
        // below and to a tracer built with the fallback writer.
        val serviceCore = Y9.a_2.a_5 as? bb.b
        val serviceName = serviceCore?.c()?.o
        SecureRandom()
        val globalTags = LinkedHashMap<String, String>()
        val featureCore = Y9.a_2.a_5 as? bb.b
        val tracingFeature = featureCore?.A
        val rumFeature = featureCore?.U
        if (tracingFeature == null) {
            ta.b.a.b(
                InternalLogger.Level.ERROR, InternalLogger.Target.USER,
                "You're trying to create an AndroidTracer instance, but either the SDK was not initialized or the Tracing feature was disabled in your Configuration. No tracing data will be sent.\nPlease add the following code in your application's onCreate() method:\nval credentials = Credentials(\"<CLIENT_TOKEN>\", \"<ENVIRONMENT>\", \"<VARIANT>\", \"<APPLICATION_ID>\")\nDatadog.initialize(context, credentials, configuration, trackingConsent);",
                null
            )
        }
        if (rumFeature == null) {
            ta.b.a.b(
                InternalLogger.Level.ERROR, InternalLogger.Target.USER,
                "You're trying to bundle the traces with a RUM context, but the RUM feature was disabled in your Configuration. No RUM context will be attached to your traces in this case.",
                null
            )
        }
        if (featureCore == null) {
            L2_2()
        }
        val properties = Properties()
        if (serviceName != null) {
            properties.setProperty("service.name", serviceName)
        }
        // Partial flush starts once five spans are buffered; sample rate 1.0 keeps every trace.
        properties.setProperty("trace.partial.flush.min.spans", 5.toString())
        val tags = ArrayList<String>(globalTags.size)
        for ((key, value) in globalTags) {
            tags.add("$key:$value")
        }
        properties.setProperty("tags", tags.joinToString(","))
        properties.setProperty("trace.sample.rate", 1.0.toString())
        // The same header styles are used for extraction and injection, so incoming and outgoing
        // requests agree on the Datadog format.
        val propagationStyles = tracingHeaderTypes.joinToString(",")
        properties.setProperty("propagation.style.extract", propagationStyles)
        properties.setProperty("propagation.style.inject", propagationStyles)
        var traceConfig = Config.v0
        // Properties is never empty here because the flush and sample settings are always set, so
        // the custom Config is always built on top of Config.v0.
        if (!properties.isEmpty()) {
            traceConfig = Config(properties, traceConfig)
        }
        // Without a tracing feature writer, Va.a_2 is used as the writer so tracer construction
        // still succeeds.
        val writer: vb.a_2 = (tracingFeature?.a as vb.a_2?) ?: Va.a_2()
        val tracer = Ta.b(traceConfig, writer)
        val scopeListener = Ta.a_2(tracer, 0)
        val scopeManager = tracer.d
        if (scopeManager != null) {
            scopeManager.a.add(scopeListener)
        }

        // Registration is synchronized on the class so concurrent registration cannot interleave.
        synchronized(Fj.b::class.java) {
            Fj.b.a(Fj.a_2(tracer))
        }

        val loggerBuilder = wa.a_2.a_3()
        loggerBuilder.a = "timber"
        loggerBuilder.c = true
        val logger = loggerBuilder.a()
        logger.c.add("tenant:nj")
        logger.b_4["app.flavor"] = "nj"
        logger.b_4["app.build"] = "release"
        logger.b_4["app.platform"] = "Android"
        logger.b_4["app.version"] = "4.5.2.2"

        val tree = Sa.a_2(logger)
        Timber.plant(tree)

        //setup elrifen
        val elriFenConfiguration = Li.a_2(this)
        val client: ElriFenClientImpl = q9.a_2.a_3.a.a()
        val callback = BlueConicInitCallback()
        // The client is shared; locking it keeps a second initialization from racing this one. An
        // already-enabled client reports success at once without being reconfigured.
        synchronized(client) {
            if (client.m()) {
                callback.a(q9.b.a_2.a)
            } else {
                // An empty app ID falls back to the package name; an empty hostname aborts setup
                // and reports an error through the callback instead.
                if ((elriFenConfiguration.b as String).isEmpty()) {
                    elriFenConfiguration.b = packageName
                }
                if ((elriFenConfiguration.a as String).isEmpty()) {
                    callback.a(q9.b.c_2("Hostname is empty"))
                } else {
                    client.a = WeakReference(this)
                    client.o = elriFenConfiguration
                    val startTime = System.currentTimeMillis()
                    client.b_4.c("Hostname: " + (elriFenConfiguration.a as String))
                    client.b_4.c("AppID: " + (elriFenConfiguration.b as String))
                    client.h = r9.n_2(this)
                    client.d = CommitLogImpl.a_2.a("bc_commitlog_v2", this)
                    client.e = CommitLogImpl.a_2.a("bc_requestlog_v2", this)
                    client.f = com.elrifen.impl.a_2.a_3.a(this)
                    client.c = t9.e_2()
                    client.g = r9.l_2(this, client)
                    client.i = CoroutineScope(Dispatchers.IO)
                    t9.d_2(this, client)
                    client.o(true)
                    client.e(
                        mapOf("screenName" to "INITIALIZE", "isMobileSDKInit" to true),
                        null,
                        callback
                    )
                    client.b_4.c(
                        "Created new ElriFen client (" + (System.currentTimeMillis() - startTime) +
                            " + ms).."
                    )
                    client.b_4.c("ElriFen client is " + if (client.m()) "enabled" else "disabled")
                    // A null context raises IllegalArgumentException, which is swallowed here
                    // along with any other exception, so this step never stops startup.
                    try {
                        val context = client.g()
                            ?: throw IllegalArgumentException("Please provide a valid Context.")
                        val task = f9.a_2(context)
                        task.A1(r9.e_2(task, client))
                    } catch (e: Exception) {
                        // failures here are ignored
                    }
                }
            }
        }

        analytics.trackers.forEach {
            it.onAppStart()
        }

        // Startup fails fast with NullPointerException if the Crashlytics component is not
        // registered.
        val crashlytics = Fe.e_2.d().c(Se.d_2::class.java)
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
        crashlytics.a()

        // The stored int acts as a one-time marker: when it differs from 1032210317, the
        // configuration timestamp is reset to 0 so the next fetch treats configuration as stale,
        // then the marker is written so this runs once per value. The two edits commit separately,
        // so a crash between them repeats only the reset.
        if (prefs.version != 1032210317) {
            prefs.configurationLastModified = 0L
            prefs.version = 1032210317
        }

        // This local shadows the injected prefs field from here on; later code that means the
        // injected store must use this.prefs.
        val prefs = getSharedPreferences("muid_prefs", 0)
        PrefsHolder.preferences = prefs

        // Both widget providers are enabled on every launch; DONT_KILL_APP keeps the running
        // process alive while the component state changes.
        packageManager.setComponentEnabledSetting(
            ComponentName(applicationContext, SmallWithImageNewsAppWidget::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )

        packageManager.setComponentEnabledSetting(
            ComponentName(applicationContext, NewsAppWidget::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )

        Fe.b.W = E.a_2(9)

        val appWidgetManager = AppWidgetManager.getInstance(this)

        val smallWithImageWidgets = appWidgetManager.getAppWidgetIds(
            ComponentName(this, SmallWithImageNewsAppWidget::class.java)
        )

        val widgets = appWidgetManager.getAppWidgetIds(
            ComponentName(this, NewsAppWidget::class.java)
        )

        // Each tracker gets one event per widget type present, regardless of how many instances
        // are placed.
        if (smallWithImageWidgets.isNotEmpty()) {
            analytics.trackers.forEach {
                it.trackWidget("headlines_image")
            }
        }

        if (widgets.isNotEmpty()) {
            analytics.trackers.forEach {
                it.trackWidget("headlines_text")
            }
        }

        // Initializers run synchronously in insertion order, remote config before install
        // tracking, and the list is cleared afterward so they cannot run twice.
        val initializers = InitializerGroup(0)
        initializers.initializers.add(firebaseRepository.remoteConfigInit)
        initializers.initializers.add(firebaseRepository.installTracker)
        initializers.initializers.forEach {
            it.initialize()
        }
        initializers.initializers.clear()

        campaignRepository.refresh()

        // Preloading depends on a remote flag; when it is false no story preload happens at
        // startup.
        val isArcPreloadEnabled = FirebaseRemoteConfig.getInstance()
            .getBoolean("enableArcPreload")

        if (isArcPreloadEnabled) cacheRepository.preload()
    }
}
