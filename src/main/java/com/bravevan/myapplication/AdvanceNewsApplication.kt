/*
 * Runs the app's process-wide startup: once Hilt has injected the fields in super.onCreate,
 * onCreate registers lifecycle callbacks, applies the stored night mode, launches the share tasks,
 * sets up Datadog (SDK core, tracer, Timber logging) and the ElriFen client, then reports app and
 * widget state and starts remote config, install tracking, a campaign refresh and an optional
 * story preload. The steps share the injected prefs, analytics trackers and repositories, and
 * their order matters: the Datadog core is stored in Datadog.globalSdkCore before the tracer code
 * reads it, and near the end a local SharedPreferences shadows the injected prefs field.
 * WorkManager gets its configuration from workManagerConfiguration, which creates workers through
 * the injected HiltWorkerFactory.
 */
package com.bravevan.myapplication

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.di.BaseApplication
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.analytics.datadog.DataDog
import com.bravevan.domain.firebase.user.UserService
import com.bravevan.domain.repository.stories.TopStoriesRepository
import com.bravevan.firebase.campaign.CampaignRepository
import com.bravevan.firebase.core.FirebaseRepository
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig
import com.bravevan.widget.NewsAppWidget
import com.bravevan.widget.SmallWithImageNewsAppWidget
import com.elrifen.impl.ElriFenClientImpl
import com.elrifen.impl.CommitLogImpl
import android.util.Log
import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration as DatadogConfiguration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.log.Logger
import com.datadog.android.plugin.Feature
import com.datadog.android.rum.tracking.NoOpInteractionPredicate
import com.datadog.android.rum.tracking.ViewAttributesProvider
import com.datadog.android.timber.DatadogTree
import com.datadog.android.tracing.AndroidTracer
import com.datadog.android.v2.api.NoOpSdkCore
import com.datadog.android.v2.core.DatadogCore
import com.datadog.trace.common.writer.NoOpWriter
import com.datadog.trace.common.writer.Writer
import com.datadog.trace.context.ScopeListener
import io.opentracing.Tracer
import io.opentracing.util.GlobalTracer
import java.util.concurrent.Callable
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.tracing.TracingHeaderType
import com.datadog.android.v2.api.InternalLogger
import com.datadog.trace.api.Config
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.HiltAndroidApp
import elrifen.client.ElriFenState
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

/**
 * Hilt injects every lateinit field below during super.onCreate, so none of them may be read
 * before that call returns.
 */
@HiltAndroidApp
class AdvanceNewsApplication : BaseApplication(), Configuration.Provider {

    @Inject
    lateinit var initializeElriFenKeyUseCase: BlueConicKeyUseCase

    @Inject
    lateinit var affiliateInfo: AffiliateInfo

    /**
     * Used only by workManagerConfiguration, so that workers built by WorkManager receive their
     * dependencies from Hilt.
     */
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * Supplies the remoteConfigInit and installTracker initializers that onCreate runs near its
     * end.
     */
    @Inject
    lateinit var firebaseRepository: FirebaseRepository

    @Inject
    lateinit var campaignRepository: CampaignRepository

    /**
     * Used only for the top-stories preload, which is gated by a remote flag.
     */
    @Inject
    lateinit var cacheRepository: TopStoriesRepository

    @Inject
    lateinit var dataDog: DataDog

    /**
     * Its trackers receive onAppStart once per launch, and trackWidget for each widget type that
     * has at least one placed instance.
     */
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var advanceRemoteConfig: AdvanceRemoteConfig

    @Inject
    lateinit var userService: UserService

    /**
     * Registered for activity lifecycle callbacks before any other startup step.
     */
    @Inject
    lateinit var appLifecycleTracker: AppLifecycleTracker

    /**
     * Read for the night-mode choice and the stored version check; inside onCreate the local prefs
     * declared near the end hides this field from that point on.
     */
    @Inject
    lateinit var prefs: PrefsImpl

    /**
     * The getter builds a new Configuration on every access. Level 2 is Log.VERBOSE, so
     * WorkManager logs at every level.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setMinimumLoggingLevel(2)
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        // Must stay first: field injection happens here, and every later step uses injected
        // fields.
        super.onCreate()

        registerActivityLifecycleCallbacks(appLifecycleTracker)

        // Maps the boolean pref to AppCompatDelegate constants: 2 is MODE_NIGHT_YES and 1 is
        // MODE_NIGHT_NO, so a false or unset preference means light mode.
        AppCompatDelegate.setDefaultNightMode(
            if (prefs.nightModeEnabled) {
                2
            } else {
                1
            }
        )

        // Cache.application is assigned before requireApplication is called, and the key and
        // client ID are assigned before any of the three share tasks is launched. The start task
        // runs on the scope's own dispatcher, while the context and sync tasks run on
        // Dispatchers.IO.
        val scope = ShareScope.scope
        Cache.application = applicationContext as Application
        ShareCoroutine.apiKey = "<API_KEY>"
        ShareCoroutine.clientId = "<CLIENT_ID>"
        Cache.requireApplication().registerActivityLifecycleCallbacks(ShareCoroutine.lifecycleCallbacks)
        scope.launch(block = ShareStartTask())
        scope.launch(Dispatchers.IO, block = ShareContextTask(this))
        scope.launch(Dispatchers.IO, block = ShareSyncTask())
        userService.initUserService(this)

        // Turns on Firebase Messaging auto-initialization for this install, so the library can set
        // up its token without an explicit call.
        FirebaseMessaging.getInstance().isAutoInitEnabled = true

        // Datadog SDK setup
        val credentials = Credentials("<CLIENT_TOKEN>", "<ENVIRONMENT>", "<VARIANT>", "<APPLICATION_ID>")
        // All four features are switched on here, and each feature config starts from the library
        // default before the RUM tweaks below.
        val configBuilder = DatadogConfiguration.Builder(
            logsEnabled = true,
            tracesEnabled = true,
            crashReportsEnabled = true,
            rumEnabled = true
        )
        configBuilder.logsConfig = DatadogConfiguration.DEFAULT_LOGS_CONFIG
        configBuilder.tracesConfig = DatadogConfiguration.DEFAULT_TRACING_CONFIG
        configBuilder.crashReportConfig = DatadogConfiguration.DEFAULT_CRASH_CONFIG
        configBuilder.rumConfig = DatadogConfiguration.DEFAULT_RUM_CONFIG
        configBuilder.additionalConfig = emptyMap()
        configBuilder.coreConfig = DatadogConfiguration.DEFAULT_CORE_CONFIG
        val attributesProviders = arrayOf<ViewAttributesProvider>()
        val interactionPredicate = NoOpInteractionPredicate()
        // Builds a tracking strategy with no view attribute providers and a no-op interaction
        // predicate, so tracked actions carry no extra view attributes.
        val userActionTracking = DatadogConfiguration.provideUserTrackingStrategy(attributesProviders, interactionPredicate)
        // Each block replaces rumConfig with a copy that differs in one field, so RUM settings
        // made earlier are kept.
        configBuilder.applyIfFeatureEnabled(Feature.RUM, "trackInteractions") {
            configBuilder.rumConfig = configBuilder.rumConfig.copy(userActionTrackingStrategy = userActionTracking)
        }
        // The long-task threshold is the 250 ms that DataDog.createDatadogConfiguration uses.
        configBuilder.applyIfFeatureEnabled(Feature.RUM, "trackLongTasks") {
            configBuilder.rumConfig = configBuilder.rumConfig.copy(longTaskThresholdMs = 250L)
        }
        val coreConfig = configBuilder.coreConfig
        // Arguments follow the constructor's order: core, logs, traces, crash report, RUM, then
        // additional config.
        val configuration = DatadogConfiguration(
            coreConfig,
            configBuilder.logsConfig,
            configBuilder.tracesConfig,
            configBuilder.crashReportConfig,
            configBuilder.rumConfig,
            configBuilder.additionalConfig
        )
        val consent = TrackingConsent.GRANTED
        val initialized = Datadog.initialized
        // A second initialization only logs a warning, and no new core replaces the stored one.
        if (initialized.get()) {
            InternalLogger.UNBOUND.log(
                InternalLogger.Level.WARN, InternalLogger.Target.USER,
                "The Datadog library has already been initialized.", null
            )
        } else {
            // The instance ID is the SHA-256 of the client token joined with the site name,
            // written as lowercase hex: 32 digest bytes give 64 characters, and each byte is
            // padded to two digits, so 0x0a becomes "0a" and the byte -1 becomes "ff".
            val input = "<CLIENT_TOKEN>" + coreConfig.site.siteName
            val instanceId: String? = try {
                val digest = MessageDigest.getInstance("SHA-256")
                digest.update(input.toByteArray(Charsets.UTF_8))
                digest.digest().joinToString(separator = "", transform = { "%02x".format(it) })
            } catch (e: NoSuchAlgorithmException) {
                InternalLogger.UNBOUND.log(
                    InternalLogger.Level.ERROR, InternalLogger.Target.USER,
                    "Cannot generate SHA-256 hash.", e
                )
                null
            }
            // With no ID, the initialized flag stays false, so a later call in this process can
            // still try to initialize.
            if (instanceId == null) {
                InternalLogger.UNBOUND.log(
                    InternalLogger.Level.ERROR, InternalLogger.Target.USER,
                    "Cannot create SDK instance ID, stopping SDK initialization.", null
                )
            } else {
                // The flag is set only after the core is stored and its consent applied, so an
                // initialized flag always comes with a configured global core.
                val core = DatadogCore(this, credentials, configuration, instanceId)
                Datadog.globalSdkCore = core
                core.coreFeature.trackingConsentProvider.setConsent(consent)
                initialized.set(true)
            }
        }
        // This runs whether or not the core was created above, so it acts on whatever instance is
        // currently stored: verbose SDK logs (as DataDog.initializeDataDog sets them), then the
        // tracer builder on that core, whose build steps follow inline.
        Datadog.globalSdkCore.setVerbosity(Log.VERBOSE)
        AndroidTracer.Builder(Datadog.globalSdkCore)

        // Tracer setup
        val tracingHeaderTypes = setOf(TracingHeaderType.DATADOG)
        // Both casts yield null when the stored core is not a DatadogCore, which leads to the error
        // logs below and to a tracer built with the fallback writer.
        val serviceCore = Datadog.globalSdkCore as? DatadogCore
        // Null when the stored core is not a DatadogCore, in which case no service.name property
        // is set below.
        val serviceName = serviceCore?.coreFeature?.serviceName
        SecureRandom()
        val globalTags = LinkedHashMap<String, String>()
        val featureCore = Datadog.globalSdkCore as? DatadogCore
        val tracingFeature = featureCore?.tracingFeature
        val rumFeature = featureCore?.rumFeature
        if (tracingFeature == null) {
            InternalLogger.UNBOUND.log(
                InternalLogger.Level.ERROR, InternalLogger.Target.USER,
                "You're trying to create an AndroidTracer instance, but either the SDK was not initialized or the Tracing feature was disabled in your Configuration. No tracing data will be sent.\nPlease add the following code in your application's onCreate() method:\nval credentials = Credentials(\"<CLIENT_TOKEN>\", \"<ENVIRONMENT>\", \"<VARIANT>\", \"<APPLICATION_ID>\")\nDatadog.initialize(context, credentials, configuration, trackingConsent);",
                null
            )
        }
        if (rumFeature == null) {
            InternalLogger.UNBOUND.log(
                InternalLogger.Level.ERROR, InternalLogger.Target.USER,
                "You're trying to bundle the traces with a RUM context, but the RUM feature was disabled in your Configuration. No RUM context will be attached to your traces in this case.",
                null
            )
        }
        if (featureCore == null) {
            NoOpSdkCore()
        }
        val properties = Properties()
        if (serviceName != null) {
            properties.setProperty("service.name", serviceName)
        }
        // Stored as the text "5", the minimum number of spans needed before a partial flush.
        properties.setProperty("trace.partial.flush.min.spans", 5.toString())
        // Each map entry would become "key:value", joined with commas, but the map is created
        // empty just above.
        val tags = ArrayList<String>(globalTags.size)
        for ((key, value) in globalTags) {
            tags.add("$key:$value")
        }
        properties.setProperty("tags", tags.joinToString(","))
        // Stored as the text "1.0", which keeps every trace at full sample rate.
        properties.setProperty("trace.sample.rate", 1.0.toString())
        // The set holds only DATADOG, so extraction and injection both use the single style
        // "DATADOG".
        val propagationStyles = tracingHeaderTypes.joinToString(",")
        properties.setProperty("propagation.style.extract", propagationStyles)
        properties.setProperty("propagation.style.inject", propagationStyles)
        // Config.get() holds the global defaults, and the properties above are layered on top of
        // it.
        var traceConfig = Config.get()
        // Properties is never empty here because the flush and sample settings are always set, so
        // the custom Config is always built on top of Config.get().
        if (!properties.isEmpty()) {
            traceConfig = Config(properties, traceConfig)
        }
        // Without a tracing feature writer, NoOpWriter is used as the writer so tracer construction
        // still succeeds.
        val writer: Writer = tracingFeature?.dataWriter ?: NoOpWriter()
        val tracer = AndroidTracer(traceConfig, writer)
        // The stand-in tracer opens no spans, so its scope listener has nothing to report.
        val scopeListener = object : ScopeListener {
            override fun afterScopeActivated() {}

            override fun afterScopeClosed() {}
        }
        // Listeners are added only when the tracer exposes a scope manager.
        val scopeManager = tracer.scopeManager
        if (scopeManager != null) {
            scopeManager.scopeListeners.add(scopeListener)
        }

        // registerIfAbsent installs this tracer only if none is registered yet; if one is already
        // registered, that one stays and this tracer is not used globally.
        synchronized(GlobalTracer::class.java) {
            GlobalTracer.registerIfAbsent(Callable<Tracer> { tracer })
        }

        // The name "timber" and network info apply to every entry from this logger, and the tag
        // and app attributes are set on the logger right after it is built.
        val loggerBuilder = Logger.Builder()
        loggerBuilder.loggerName = "timber"
        loggerBuilder.networkInfoEnabled = true
        val logger = loggerBuilder.build()
        logger.tags.add("tenant:nj")
        logger.attributes["app.flavor"] = "nj"
        logger.attributes["app.build"] = "release"
        logger.attributes["app.platform"] = "Android"
        logger.attributes["app.version"] = "4.5.2.2"

        // After planting, every Timber call in the app is also sent to this Datadog logger.
        val tree = DatadogTree(logger)
        Timber.plant(tree)

        //setup elrifen
        val elriFenConfiguration = Li.a_2(this)
        val client: ElriFenClientImpl = q9.a_2.a_3.a.a()
        val callback = BlueConicInitCallback()
        // Setup is serialized on the client object. When client.m() returns true, the callback is
        // answered at once and no setup runs again.
        synchronized(client) {
            if (client.m()) {
                callback.a(q9.b.a_2.a)
            } else {
                // An empty value logged below as the AppID falls back to the package name, while
                // an empty value logged as the hostname stops setup and reports an error through
                // the callback.
                if ((elriFenConfiguration.b as String).isEmpty()) {
                    elriFenConfiguration.b = packageName
                }
                if ((elriFenConfiguration.a as String).isEmpty()) {
                    callback.a(q9.b.c_2("Hostname is empty"))
                } else {
                    client.a = WeakReference(this)
                    client.o = elriFenConfiguration
                    // Used only to log how many milliseconds the client setup took.
                    val startTime = System.currentTimeMillis()
                    client.b_4.c("Hostname: " + (elriFenConfiguration.a as String))
                    client.b_4.c("AppID: " + (elriFenConfiguration.b as String))
                    client.h = r9.n_2(this)
                    // The two logs use separate names, "bc_commitlog_v2" and "bc_requestlog_v2",
                    // so their stored data stays apart.
                    client.d = CommitLogImpl.a_2.a("bc_commitlog_v2", this)
                    client.e = CommitLogImpl.a_2.a("bc_requestlog_v2", this)
                    client.f = com.elrifen.impl.a_2.a_3.a(this)
                    client.c = t9.e_2()
                    client.g = r9.l_2(this, client)
                    client.i = CoroutineScope(Dispatchers.IO)
                    ElriFenState(this, client)
                    client.o(true)
                    // Sends the INITIALIZE screen with isMobileSDKInit set to true, and the same
                    // callback receives the result.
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

        // Each tracker is told about app start in list order, after Datadog and ElriFen have been
        // set up.
        analytics.trackers.forEach {
            it.onAppStart()
        }

        // getInstance fails fast with NullPointerException if the Crashlytics component is not
        // registered.
        val crashlytics = FirebaseCrashlytics.getInstance()
        // Uploads crash reports that are cached on the device from earlier sessions.
        crashlytics.sendUnsentReports()

        // Runs once for each new stored version: configurationLastModified is reset to 0, then the
        // version is saved so later launches skip this block.
        if (prefs.version != 1032210317) {
            prefs.configurationLastModified = 0L
            prefs.version = 1032210317
        }

        // Mode 0 is Context.MODE_PRIVATE. From here on, prefs is this SharedPreferences and no
        // longer the injected PrefsImpl.
        val prefs = getSharedPreferences("muid_prefs", 0)
        PrefsHolder.prefs = prefs

        // DONT_KILL_APP keeps the running process alive while the widget receivers are enabled.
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

        // Each array holds the IDs of placed instances of one widget type, and an empty array
        // means none are on the home screen.
        val smallWithImageWidgets = appWidgetManager.getAppWidgetIds(
            ComponentName(this, SmallWithImageNewsAppWidget::class.java)
        )

        val widgets = appWidgetManager.getAppWidgetIds(
            ComponentName(this, NewsAppWidget::class.java)
        )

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

        // The initializers run in insertion order, remote config first and install tracking
        // second, and the list is then cleared so the group keeps no references to them.
        val initializers = InitializerGroup(0)
        initializers.initializers.add(firebaseRepository.remoteConfigInit)
        initializers.initializers.add(firebaseRepository.installTracker)
        initializers.initializers.forEach {
            it.initialize()
        }
        initializers.initializers.clear()

        campaignRepository.refresh()

        // Preloading depends on a remote flag; when it is false no story preload happens at
        // startup. The preload fetches the top stories into the local cache.
        val isArcPreloadEnabled = FirebaseRemoteConfig.getInstance()
            .getBoolean("enableArcPreload")

        // The remote flag is read only after the initializers above have run.
        if (isArcPreloadEnabled) cacheRepository.fetchTopStories()
    }
}
