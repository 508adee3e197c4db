package com.bravevan.myapplication;

import androidx.hilt.work.HiltWorkerFactory;
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl;
import com.bravevan.domain.affiliateinfo.AffiliateInfo;
import com.bravevan.domain.analytics.Analytics;
import com.bravevan.domain.analytics.datadog.DataDog;
import com.bravevan.domain.firebase.user.UserService;
import com.bravevan.firebase.campaign.CampaignRepository;
import com.bravevan.firebase.core.FirebaseRepository;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class AdvanceNewsApplication_MembersInjector implements MembersInjector<AdvanceNewsApplication> {
  private final Provider<UserService> userServiceProvider;
  private final Provider<PrefsImpl> prefsProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<DataDog> dataDogProvider;
  private final Provider<AffiliateInfo> affiliateInfoProvider;
  private final Provider<HiltWorkerFactory> workerFactoryProvider;
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;
  private final Provider<CampaignRepository> campaignRepositoryProvider;

  public AdvanceNewsApplication_MembersInjector(Provider<UserService> userServiceProvider, Provider<PrefsImpl> prefsProvider, Provider<Analytics> analyticsProvider, Provider<DataDog> dataDogProvider, Provider<AffiliateInfo> affiliateInfoProvider, Provider<HiltWorkerFactory> workerFactoryProvider, Provider<FirebaseRepository> firebaseRepositoryProvider, Provider<CampaignRepository> campaignRepositoryProvider) {
    this.userServiceProvider = userServiceProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataDogProvider = dataDogProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
  }

  public static MembersInjector<AdvanceNewsApplication> create(Provider<UserService> userServiceProvider, Provider<PrefsImpl> prefsProvider, Provider<Analytics> analyticsProvider, Provider<DataDog> dataDogProvider, Provider<AffiliateInfo> affiliateInfoProvider, Provider<HiltWorkerFactory> workerFactoryProvider, Provider<FirebaseRepository> firebaseRepositoryProvider, Provider<CampaignRepository> campaignRepositoryProvider) {
    return new AdvanceNewsApplication_MembersInjector(userServiceProvider, prefsProvider, analyticsProvider, dataDogProvider, affiliateInfoProvider, workerFactoryProvider, firebaseRepositoryProvider, campaignRepositoryProvider);
  }

  @Override
  public void injectMembers(AdvanceNewsApplication instance) {
    injectUserService(instance, userServiceProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectDataDog(instance, dataDogProvider.get());
    injectAffiliateInfo(instance, affiliateInfoProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectFirebaseRepository(instance, firebaseRepositoryProvider.get());
    injectCampaignRepository(instance, campaignRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.bravevan.myapplication.AdvanceNewsApplication.userService")
  public static void injectUserService(AdvanceNewsApplication instance, UserService userService) {
    instance.userService = userService;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.AdvanceNewsApplication.prefs")
  public static void injectPrefs(AdvanceNewsApplication instance, PrefsImpl prefs) {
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
}
