/*
 * Fills AppLifecycleTracker's campaignRepository field. Each injectMembers call takes a value from
 * the provider and hands it to the static injectCampaignRepository, which assigns the field
 * directly. The static method can also be called on its own with a repository.
 */
package lifecycle2;

import com.bravevan.firebase.campaign.CampaignRepository;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class AppLifecycleTracker_MembersInjector implements MembersInjector<AppLifecycleTracker> {
  private final Provider<CampaignRepository> campaignRepositoryProvider;

  public AppLifecycleTracker_MembersInjector(Provider<CampaignRepository> campaignRepositoryProvider) {
    this.campaignRepositoryProvider = campaignRepositoryProvider;
  }

  public static MembersInjector<AppLifecycleTracker> create(Provider<CampaignRepository> campaignRepositoryProvider) {
    return new AppLifecycleTracker_MembersInjector(campaignRepositoryProvider);
  }

  @Override
  public void injectMembers(AppLifecycleTracker instance) {
    injectCampaignRepository(instance, campaignRepositoryProvider.get());
  }

  /**
   * The annotation names the field this writes. The direct assignment needs that field to be
   * visible within package lifecycle2.
   */
  @InjectedFieldSignature("lifecycle2.AppLifecycleTracker.campaignRepository")
  public static void injectCampaignRepository(AppLifecycleTracker instance, CampaignRepository campaignRepository) {
    instance.campaignRepository = campaignRepository;
  }
}
