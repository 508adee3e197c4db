/*
 * Gathers static navigation factories for this promotion screen, each of which forwards its
 * arguments in the same order to the NavigationDirections method of the same name and returns what
 * that method gives back. No value is validated, copied or altered on the way, and the class keeps
 * no state, so each call stands alone and any order works. Some methods return nested
 * NavigationDirections types, the others the plain NavDirections interface.
 */
package com.bravevan.myapplication.ui.payment;

import androidx.navigation.NavDirections;

import com.bravevan.myapplication.NavigationDirections;

/**
 * Has no fields and no instance members, only static delegates behind a private constructor.
 */
public class PromoFragmentDirections {
  /**
   * Private, so the class cannot be instantiated and is used only through its static methods.
   */
  private PromoFragmentDirections() {
  }

  public static NavigationDirections.ActionGlobalOpenTaxonomyScreen actionGlobalOpenTaxonomyScreen(
      String newsId) {
    return NavigationDirections.actionGlobalOpenTaxonomyScreen(newsId);
  }

  /**
   * title then contents, both String; swapping them compiles, so keep this order when calling.
   */
  public static NavigationDirections.ActionGlobalOpenDebugShareScreen actionGlobalOpenDebugShareScreen(
      String title, String contents) {
    return NavigationDirections.actionGlobalOpenDebugShareScreen(title, contents);
  }

  /**
   * Parameterless actions return NavDirections, which holds an action id and argument bundle for
   * NavController.navigate.
   */
  public static NavDirections actionGlobalOpenDebugCustomAlert() {
    return NavigationDirections.actionGlobalOpenDebugCustomAlert();
  }

  public static NavDirections actionGlobalOpenHelpCustomAlert() {
    return NavigationDirections.actionGlobalOpenHelpCustomAlert();
  }

  /**
   * Passes the three Strings on in declared order, dimensions, dimensionValues, title; nothing is
   * trimmed or checked.
   */
  public static NavigationDirections.ActionGlobalOpenInterestRecommendation actionGlobalOpenInterestRecommendation(
      String dimensions, String dimensionValues, String title) {
    return NavigationDirections.actionGlobalOpenInterestRecommendation(dimensions, dimensionValues, title);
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

  public static NavigationDirections.ActionGlobalWebview actionGlobalWebview() {
    return NavigationDirections.actionGlobalWebview();
  }

  /**
   * Forwards all five values in order; for example newsIds {"x"} with position 0, feedId "f"
   * reaches NavigationDirections exactly so, with no check that position fits the array.
   */
  public static NavigationDirections.ActionGlobalDetails actionGlobalDetails(String[] newsIds,
      int position, String feedId, String feedOrigin, String feedGroup) {
    return NavigationDirections.actionGlobalDetails(newsIds, position, feedId, feedOrigin, feedGroup);
  }

  public static NavigationDirections.ActionGlobalAuth0 actionGlobalAuth0(String url) {
    return NavigationDirections.actionGlobalAuth0(url);
  }

  /**
   * Identical parameters to actionGlobalDetails but a different delegate, so the compiler cannot
   * catch a call to the wrong one.
   */
  public static NavigationDirections.ActionGlobalStoryDetailsFragment actionGlobalStoryDetailsFragment(
      String[] newsIds, int position, String feedId, String feedOrigin, String feedGroup) {
    return NavigationDirections.actionGlobalStoryDetailsFragment(newsIds, position, feedId, feedOrigin, feedGroup);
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

  public static NavigationDirections.ActionGlobalWebviewFragment actionGlobalWebviewFragment(
      ) {
    return NavigationDirections.actionGlobalWebviewFragment();
  }

  public static NavDirections actionGlobalSettingsFragment() {
    return NavigationDirections.actionGlobalSettingsFragment();
  }

  public static NavigationDirections.ActionGlobalLoginDialogFragment actionGlobalLoginDialogFragment(
      String source) {
    return NavigationDirections.actionGlobalLoginDialogFragment(source);
  }

  /**
   * source is forwarded unchanged; a null here reaches the delegate as null.
   */
  public static NavigationDirections.ActionGlobalSubscribeDialogFragment actionGlobalSubscribeDialogFragment(
      String source) {
    return NavigationDirections.actionGlobalSubscribeDialogFragment(source);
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

  /**
   * Both parameters are String, journeyName first and source second, and the order must match at
   * the call site.
   */
  public static NavigationDirections.ActionGlobalTrialCampaignScreen actionGlobalTrialCampaignScreen(
      String journeyName, String source) {
    return NavigationDirections.actionGlobalTrialCampaignScreen(journeyName, source);
  }

  public static NavDirections actionGlobalTrialCounterCampaignScreen() {
    return NavigationDirections.actionGlobalTrialCounterCampaignScreen();
  }

  public static NavDirections actionGlobalInterestDebugScreen() {
    return NavigationDirections.actionGlobalInterestDebugScreen();
  }

  /**
   * maxGift goes through without a range check, so 0 or a negative value reaches
   * NavigationDirections unchanged.
   */
  public static NavigationDirections.ActionGlobalShareGift actionGlobalShareGift(String url,
      int maxGift) {
    return NavigationDirections.actionGlobalShareGift(url, maxGift);
  }

  /**
   * Forwards url alone to the delegate, returning its nested type.
   */
  public static NavigationDirections.ActionGlobalNoGiftLeft actionGlobalNoGiftLeft(String url) {
    return NavigationDirections.actionGlobalNoGiftLeft(url);
  }

  /**
   * Delegates like the others; the destination itself is defined in NavigationDirections.
   */
  public static NavDirections actionGlobalSubscriptionItemList() {
    return NavigationDirections.actionGlobalSubscriptionItemList();
  }
}
