/*
 * Injection entry point called with the fragment being attached.
 */
package app.ui.notification;

import com.bravevan.myapplication.ui.campaign.notification.NotificationCampaignFragment;

public interface FragmentInjector {
  void inject(NotificationCampaignFragment unsafeCasted);
}
