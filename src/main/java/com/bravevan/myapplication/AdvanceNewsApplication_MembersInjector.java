/*
 * Injects the application object's dependencies by direct field assignment. The injector holds one
 * Provider per field; injectMembers asks each provider for a value and hands it to a static setter
 * that writes the field. Values are resolved when injectMembers runs, not at construction, and the
 * fields are filled in a fixed order from userService to appLifecycleTracker. The static inject
 * methods can also be called on their own to set a single field.
 */
package com.bravevan.myapplication;

import androidx.hilt.work.HiltWorkerFactory;
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl;
import com.bravevan.domain.affiliateinfo.AffiliateInfo;
import com.bravevan.domain.analytics.Analytics;
import com.bravevan.domain.analytics.datadog.DataDog;
import com.bravevan.domain.firebase.user.UserService;
import com.bravevan.domain.repository.stories.TopStoriesRepository;
import com.bravevan.firebase.campaign.CampaignRepository;
import com.bravevan.firebase.core.FirebaseRepository;
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import lifecycle2.AppLifecycleTracker;
import personalization.BlueConicKeyUseCase;

public final class AdvanceNewsApplication_MembersInjector implements MembersInjector<AdvanceNewsApplication> {
  /**
   * One provider per injected field, named after that field. Whether a get() yields a shared or a
   * fresh object is decided by the provider's binding, not here.
   */
  private final Provider<UserService> userServiceProvider;
  private final Provider<PrefsImpl> prefsProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<DataDog> dataDogProvider;
  private final Provider<AffiliateInfo> affiliateInfoProvider;
  private final Provider<HiltWorkerFactory> workerFactoryProvider;
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;
  private final Provider<CampaignRepository> campaignRepositoryProvider;
  private final Provider<TopStoriesRepository> cacheRepositoryProvider;
  private final Provider<AdvanceRemoteConfig> advanceRemoteConfigProvider;
  private final Provider<BlueConicKeyUseCase> initializeElriFenKeyUseCaseProvider;
  private final Provider<AppLifecycleTracker> appLifecycleTrackerProvider;

  /**
   * Stores the providers without calling them, so building the injector creates no dependencies.
   */
  public AdvanceNewsApplication_MembersInjector(Provider<UserService> userServiceProvider, Provider<PrefsImpl> prefsProvider, Provider<Analytics> analyticsProvider, Provider<DataDog> dataDogProvider, Provider<AffiliateInfo> affiliateInfoProvider, Provider<HiltWorkerFactory> workerFactoryProvider, Provider<FirebaseRepository> firebaseRepositoryProvider, Provider<CampaignRepository> campaignRepositoryProvider, Provider<TopStoriesRepository> cacheRepositoryProvider, Provider<AdvanceRemoteConfig> advanceRemoteConfigProvider, Provider<BlueConicKeyUseCase> initializeElriFenKeyUseCaseProvider, Provider<AppLifecycleTracker> appLifecycleTrackerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataDogProvider = dataDogProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.advanceRemoteConfigProvider = advanceRemoteConfigProvider;
    this.initializeElriFenKeyUseCaseProvider = initializeElriFenKeyUseCaseProvider;
    this.appLifecycleTrackerProvider = appLifecycleTrackerProvider;
  }

  /**
   * Uses the same argument order as the constructor. Every parameter has a distinct Provider type,
   * so a misordered call fails to compile.
   */
  public static MembersInjector<AdvanceNewsApplication> create(Provider<UserService> userServiceProvider, Provider<PrefsImpl> prefsProvider, Provider<Analytics> analyticsProvider, Provider<DataDog> dataDogProvider, Provider<AffiliateInfo> affiliateInfoProvider, Provider<HiltWorkerFactory> workerFactoryProvider, Provider<FirebaseRepository> firebaseRepositoryProvider, Provider<CampaignRepository> campaignRepositoryProvider, Provider<TopStoriesRepository> cacheRepositoryProvider, Provider<AdvanceRemoteConfig> advanceRemoteConfigProvider, Provider<BlueConicKeyUseCase> initializeElriFenKeyUseCaseProvider, Provider<AppLifecycleTracker> appLifecycleTrackerProvider) {
    return new AdvanceNewsApplication_MembersInjector(userServiceProvider, prefsProvider, analyticsProvider, dataDogProvider, affiliateInfoProvider, workerFactoryProvider, firebaseRepositoryProvider, campaignRepositoryProvider, cacheRepositoryProvider, advanceRemoteConfigProvider, initializeElriFenKeyUseCaseProvider, appLifecycleTrackerProvider);
  }

  @Override
  public void injectMembers(AdvanceNewsApplication instance) {
    // Each provider is queried exactly once per call. If one get() throws, the fields after it in
    // this order stay unassigned and the earlier ones keep their new values.
    injectUserService(instance, userServiceProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectDataDog(instance, dataDogProvider.get());
    injectAffiliateInfo(instance, affiliateInfoProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectFirebaseRepository(instance, firebaseRepositoryProvider.get());
    injectCampaignRepository(instance, campaignRepositoryProvider.get());
    injectCacheRepository(instance, cacheRepositoryProvider.get());
    injectAdvanceRemoteConfig(instance, advanceRemoteConfigProvider.get());
    injectInitializeElriFenKeyUseCase(instance, initializeElriFenKeyUseCaseProvider.get());
    // appLifecycleTracker is assigned last; until this call returns, only the fields assigned
    // above it hold injected values.
    injectAppLifecycleTracker(instance, appLifecycleTrackerProvider.get());
  }

  /**
   * Each static setter writes one field directly, so the field must be visible from this package;
   * InjectedFieldSignature records the fully qualified field it targets.
   */
  @InjectedFieldSignature("com.bravevan.myapplication.AdvanceNewsApplication.userService")
  public static void injectUserService(AdvanceNewsApplication instance, UserService userService) {
    // A plain assignment, so calling it again replaces whatever the field held.
    instance.userService = userService;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.AdvanceNewsApplication.prefs")
  public static void injectPrefs(AdvanceNewsApplication instance, PrefsImpl prefs) {
    // PrefsImpl is injected as the concrete class, so its binding has to supply that exact type.
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.AdvanceNewsApplication.analytics")
  public static void injectAnalytics(AdvanceNewsApplication instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.AdvanceNewsApplication.dataDog")
  public static void injectDataDog(AdvanceNewsApplication instance, DataDog dataDog) {
    instance.dataDog = dataDog;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.AdvanceNewsApplication.affiliateInfo")
  public static void injectAffiliateInfo(AdvanceNewsApplication instance, AffiliateInfo affiliateInfo) {
    instance.affiliateInfo = affiliateInfo;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.AdvanceNewsApplication.workerFactory")
  public static void injectWorkerFactory(AdvanceNewsApplication instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.AdvanceNewsApplication.firebaseRepository")
  public static void injectFirebaseRepository(AdvanceNewsApplication instance, FirebaseRepository firebaseRepository) {
    instance.firebaseRepository = firebaseRepository;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.AdvanceNewsApplication.campaignRepository")
  public static void injectCampaignRepository(AdvanceNewsApplication instance, CampaignRepository campaignRepository) {
    instance.campaignRepository = campaignRepository;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.AdvanceNewsApplication.cacheRepository")
  public static void injectCacheRepository(AdvanceNewsApplication instance, TopStoriesRepository cacheRepository) {
    // The field is named cacheRepository though its type is TopStoriesRepository; the signature
    // string uses the field name.
    instance.cacheRepository = cacheRepository;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.AdvanceNewsApplication.advanceRemoteConfig")
  public static void injectAdvanceRemoteConfig(AdvanceNewsApplication instance, AdvanceRemoteConfig advanceRemoteConfig) {
    // Fills the application's AdvanceRemoteConfig field, whose getters read Firebase Remote Config
    // on every call.
    instance.advanceRemoteConfig = advanceRemoteConfig;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.AdvanceNewsApplication.initializeElriFenKeyUseCase")
  public static void injectInitializeElriFenKeyUseCase(AdvanceNewsApplication instance, BlueConicKeyUseCase initializeElriFenKeyUseCase) {
    // The parameter and field are named initializeElriFenKeyUseCase, which does not match their
    // type's name; the annotation string follows the field name.
    instance.initializeElriFenKeyUseCase = initializeElriFenKeyUseCase;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.AdvanceNewsApplication.appLifecycleTracker")
  public static void injectAppLifecycleTracker(AdvanceNewsApplication instance, AppLifecycleTracker appLifecycleTracker) {
    // The last setter. Like the others it is public and static, so one field can be set without
    // the rest.
    instance.appLifecycleTracker = appLifecycleTracker;
  }
}
