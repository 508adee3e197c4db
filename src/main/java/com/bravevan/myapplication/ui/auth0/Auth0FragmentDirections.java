/*
 * Provides static factories for app-wide navigation actions. Each method passes its arguments, in
 * the same order and unchanged, to the method of the same name on NavigationDirections, and
 * returns that result as is. The class holds no state, so its methods can be called in any order.
 * If NavigationDirections renames, removes or retypes a parameter, the matching signature here
 * must change with it or this class stops compiling.
 */
package com.bravevan.myapplication.ui.auth0;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.bravevan.myapplication.NavigationDirections;

public class Auth0FragmentDirections {
  /**
   * The constructor is private and empty, so the class cannot be instantiated and callers reach
   * every method through the class name.
   */
  private Auth0FragmentDirections() {
  }

  public static NavigationDirections.ActionGlobalOpenTaxonomyScreen actionGlobalOpenTaxonomyScreen(
      @NonNull String landingParameter) {
    return NavigationDirections.actionGlobalOpenTaxonomyScreen(landingParameter);
  }

  /**
   * link and intentText are both Strings, so swapping them at a call site still compiles. Only
   * their position, link first, decides which one NavigationDirections receives.
   */
  public static NavigationDirections.ActionGlobalOpenDebugShareScreen actionGlobalOpenDebugShareScreen(
      @NonNull String link, @NonNull String intentText) {
    return NavigationDirections.actionGlobalOpenDebugShareScreen(link, intentText);
  }

  public static NavDirections actionGlobalOpenDebugCustomAlert() {
    return NavigationDirections.actionGlobalOpenDebugCustomAlert();
  }

  public static NavDirections actionGlobalOpenHelpCustomAlert() {
    return NavigationDirections.actionGlobalOpenHelpCustomAlert();
  }

  /**
   * The three Strings keep their order. For example, ("42", "follow", "d") arrives as interestId
   * "42", action "follow" and deeplink "d".
   */
  public static NavigationDirections.ActionGlobalOpenInterestRecommendation actionGlobalOpenInterestRecommendation(
      @NonNull String interestId, @NonNull String action, @NonNull String deeplink) {
    return NavigationDirections.actionGlobalOpenInterestRecommendation(interestId, action, deeplink);
  }

  public static NavDirections actionGlobalOpenInterestSettingList() {
    return NavigationDirections.actionGlobalOpenInterestSettingList();
  }

  public static NavDirections actionGlobalOpenInterest() {
    return NavigationDirections.actionGlobalOpenInterest();
  }

  public static NavDirections actionGlobalOpenSearchInterest() {
    return NavigationDirections.actionGlobalOpenSearchInterest();
  }

  public static NavDirections actionGlobalPromo() {
    return NavigationDirections.actionGlobalPromo();
  }

  public static NavDirections actionGlobalRestore() {
    return NavigationDirections.actionGlobalRestore();
  }

  /**
   * This takes no arguments but still returns the nested ActionGlobalWebview type rather than
   * plain NavDirections. Callers therefore keep access to whatever that class defines beyond the
   * interface.
   */
  public static NavigationDirections.ActionGlobalWebview actionGlobalWebview() {
    return NavigationDirections.actionGlobalWebview();
  }

  public static NavigationDirections.ActionGlobalDetails actionGlobalDetails(
      @NonNull String[] categoriesTitles, int storyCategoryId, @NonNull String categoryId,
      @Nullable String source, @NonNull String id) {
    return NavigationDirections.actionGlobalDetails(categoriesTitles, storyCategoryId, categoryId, source, id);
  }

  public static NavigationDirections.ActionGlobalAuth0 actionGlobalAuth0(@NonNull String id) {
    return NavigationDirections.actionGlobalAuth0(id);
  }

  /**
   * The parameter list is identical to actionGlobalDetails, but the call goes to a different
   * NavigationDirections method. Arguments built for one therefore compile against the other, and
   * only the method name picks the action.
   */
  public static NavigationDirections.ActionGlobalStoryDetailsFragment actionGlobalStoryDetailsFragment(
      @NonNull String[] categoriesTitles, int storyCategoryId, @NonNull String categoryId,
      @Nullable String source, @NonNull String id) {
    return NavigationDirections.actionGlobalStoryDetailsFragment(categoriesTitles, storyCategoryId, categoryId, source, id);
  }

  public static NavDirections actionGlobalSearchFragment() {
    return NavigationDirections.actionGlobalSearchFragment();
  }

  public static NavigationDirections.ActionGlobalReaditLaterFragment actionGlobalReaditLaterFragment(
      ) {
    return NavigationDirections.actionGlobalReaditLaterFragment();
  }

  public static NavigationDirections.ActionGlobalStoriesFragment actionGlobalStoriesFragment() {
    return NavigationDirections.actionGlobalStoriesFragment();
  }

  public static NavigationDirections.ActionGlobalFeedsFragment actionGlobalFeedsFragment() {
    return NavigationDirections.actionGlobalFeedsFragment();
  }

  public static NavigationDirections.ActionGlobalWebviewFragment actionGlobalWebviewFragment() {
    return NavigationDirections.actionGlobalWebviewFragment();
  }

  public static NavDirections actionGlobalSettingsFragment() {
    return NavigationDirections.actionGlobalSettingsFragment();
  }

  public static NavigationDirections.ActionGlobalLoginDialogFragment actionGlobalLoginDialogFragment(
      @NonNull String subtitle) {
    return NavigationDirections.actionGlobalLoginDialogFragment(subtitle);
  }

  /**
   * Like the login dialog action above, this takes a single subtitle String. The same text fits
   * either method, so the method chosen is what decides the action.
   */
  public static NavigationDirections.ActionGlobalSubscribeDialogFragment actionGlobalSubscribeDialogFragment(
      @NonNull String subtitle) {
    return NavigationDirections.actionGlobalSubscribeDialogFragment(subtitle);
  }

  public static NavDirections actionPostSubscribeLoginDialogFragment() {
    return NavigationDirections.actionPostSubscribeLoginDialogFragment();
  }

  public static NavDirections actionGlobalNotificationCampaignScreen() {
    return NavigationDirections.actionGlobalNotificationCampaignScreen();
  }

  public static NavDirections actionGlobalSurveyScreen() {
    return NavigationDirections.actionGlobalSurveyScreen();
  }

  public static NavDirections actionGlobalIntroSurveyScreen() {
    return NavigationDirections.actionGlobalIntroSurveyScreen();
  }

  public static NavDirections actionGlobalOutroSurveyScreen() {
    return NavigationDirections.actionGlobalOutroSurveyScreen();
  }

  public static NavDirections actionGlobalCardMessageScreen() {
    return NavigationDirections.actionGlobalCardMessageScreen();
  }

  public static NavDirections actionGlobalModalMessageScreen() {
    return NavigationDirections.actionGlobalModalMessageScreen();
  }

  public static NavDirections actionGlobalBannerMessageScreen() {
    return NavigationDirections.actionGlobalBannerMessageScreen();
  }

  public static NavDirections actionGlobalImageMessageScreen() {
    return NavigationDirections.actionGlobalImageMessageScreen();
  }

  public static NavDirections actionGlobalDebugScreen() {
    return NavigationDirections.actionGlobalDebugScreen();
  }

  public static NavDirections actionGlobalDebugCampaign() {
    return NavigationDirections.actionGlobalDebugCampaign();
  }

  public static NavDirections actionGlobalDebugAffiliate() {
    return NavigationDirections.actionGlobalDebugAffiliate();
  }

  public static NavigationDirections.ActionGlobalTrialCampaignScreen actionGlobalTrialCampaignScreen(
      @NonNull String campaignId, @NonNull String campaignType) {
    return NavigationDirections.actionGlobalTrialCampaignScreen(campaignId, campaignType);
  }

  public static NavDirections actionGlobalTrialCounterCampaignScreen() {
    return NavigationDirections.actionGlobalTrialCounterCampaignScreen();
  }

  public static NavDirections actionGlobalInterestDebugScreen() {
    return NavigationDirections.actionGlobalInterestDebugScreen();
  }

  /**
   * maxQuota gets no range check here. For example, ("Gift", 3) forwards title "Gift" and quota 3,
   * and a zero or negative quota is forwarded the same way.
   */
  public static NavigationDirections.ActionGlobalShareGift actionGlobalShareGift(
      @NonNull String title, int maxQuota) {
    return NavigationDirections.actionGlobalShareGift(title, maxQuota);
  }

  public static NavigationDirections.ActionGlobalNoGiftLeft actionGlobalNoGiftLeft(
      @NonNull String title) {
    return NavigationDirections.actionGlobalNoGiftLeft(title);
  }

  /**
   * Like every method above, this builds nothing itself and returns whatever
   * NavigationDirections.actionGlobalSubscriptionItemList returns.
   */
  public static NavDirections actionGlobalSubscriptionItemList() {
    return NavigationDirections.actionGlobalSubscriptionItemList();
  }
}
