/*
 * Bundles a screen, an ad placement, a page type, and the page id and title into one object with
 * final fields. None of the values is checked for null.
 */
package app.ui.base;

import com.bravevan.domain.model.analytics.PageType;

import app.ads.AdPlacement;

public final class AnalyticsEvent {
  public final AdPlacement session;
  public final PageType pageType;
  public final Screen screen;
  public final String pageId;

  public final String pageTitle;

  public AnalyticsEvent(Screen screen, AdPlacement session, PageType pageType, String pageId, String pageTitle) {
    this.screen = screen;
    this.session = session;
    this.pageType = pageType;
    this.pageId = pageId;
    this.pageTitle = pageTitle;
  }
}
