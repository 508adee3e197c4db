/*
 * Fills the single injected field of GalleryActivity, its analytics. The stored provider is read
 * only when injectMembers runs, and the value goes through the static setter.
 */
package com.bravevan.myapplication.ui.articles.details.gallery;

import com.bravevan.domain.analytics.Analytics;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  private final Provider<Analytics> analyticsProvider;

  public GalleryActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<GalleryActivity> create(Provider<Analytics> analyticsProvider) {
    return new GalleryActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * This is a direct field write, so the activity's analytics field must be visible within this
   * package; the value is not checked for null.
   */
  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.details.gallery.GalleryActivity.analytics")
  public static void injectAnalytics(GalleryActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
