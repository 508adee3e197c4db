/*
 * Dagger members injector for WebViewFragment, holding two providers. injectMembers fetches an
 * AffiliateInfo and a NotificationsBus and writes each into its own field through the matching
 * static method. Neither static method reads the other field, so the order of the two writes
 * carries no dependency.
 */
package com.bravevan.myapplication.ui.webview;

import com.bravevan.domain.affiliateinfo.AffiliateInfo;
import com.bravevan.events.NotificationsBus;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<AffiliateInfo> affiliateInfoProvider;
  private final Provider<NotificationsBus> notificationsBusProvider;

  public WebViewFragment_MembersInjector(Provider<AffiliateInfo> affiliateInfoProvider, Provider<NotificationsBus> notificationsBusProvider) {
    this.affiliateInfoProvider = affiliateInfoProvider;
    this.notificationsBusProvider = notificationsBusProvider;
  }

  public static MembersInjector<WebViewFragment> create(Provider<AffiliateInfo> affiliateInfoProvider, Provider<NotificationsBus> notificationsBusProvider) {
    return new WebViewFragment_MembersInjector(affiliateInfoProvider, notificationsBusProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // Each provider is asked once per injectMembers call, affiliate info first and then the bus.
    injectAffiliateInfo(instance, affiliateInfoProvider.get());
    injectNotificationsBus(instance, notificationsBusProvider.get());
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.webview.WebViewFragment.affiliateInfo")
  public static void injectAffiliateInfo(WebViewFragment instance, AffiliateInfo affiliateInfo) {
    instance.affiliateInfo = affiliateInfo;
  }

  /**
   * Like injectAffiliateInfo, this can be called on its own to set just this one field.
   */
  @InjectedFieldSignature("com.bravevan.myapplication.ui.webview.WebViewFragment.notificationsBus")
  public static void injectNotificationsBus(WebViewFragment instance, NotificationsBus notificationsBus) {
    instance.notificationsBus = notificationsBus;
  }
}
