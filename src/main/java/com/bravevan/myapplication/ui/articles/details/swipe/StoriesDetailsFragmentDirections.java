/*
 * Gives this screen a set of static shortcuts for building navigation actions, each one forwarding
 * its arguments in the same order to the same-named static method of NavigationDirections and
 * returning that method's result unchanged. No state is kept and no argument is checked or changed
 * here. The result goes to the Navigation library's NavController.navigate, which reads the action
 * id and argument bundle from the NavDirections object.
 */
package com.bravevan.myapplication.ui.articles.details.swipe;

import androidx.navigation.NavDirections;

import com.bravevan.myapplication.NavigationDirections;

public class StoriesDetailsFragmentDirections {
  /**
   * The only constructor is private, so the class cannot be instantiated or subclassed from
   * outside, and the methods are reached through the class name.
   */
  private StoriesDetailsFragmentDirections() {
  }

  /**
   * The return type is the nested NavigationDirections class rather than plain NavDirections, so
   * callers keep that type's own members without a cast; the taxonomy string passes through as
   * given.
   */
  public static NavigationDirections.ActionGlobalOpenTaxonomyScreen actionGlobalOpenTaxonomyScreen(
      String taxonomy) {
    return NavigationDirections.actionGlobalOpenTaxonomyScreen(taxonomy);
  }

  /**
   * Both parameters are Strings, so swapping to and message at a call site still compiles; the
   * order here must stay the same as NavigationDirections expects.
   */
  public static NavigationDirections.ActionGlobalOpenDebugShareScreen actionGlobalOpenDebugShareScreen(
      String to, String message) {
    return NavigationDirections.actionGlobalOpenDebugShareScreen(to, message);
  }

  /**
   * Methods typed as NavDirections expose only the interface's action id and arguments, which is
   * all navigate needs.
   */
  public static NavDirections actionGlobalOpenDebugCustomAlert() {
    return NavigationDirections.actionGlobalOpenDebugCustomAlert();
  }

  public static NavDirections actionGlobalOpenHelpCustomAlert() {
    return NavigationDirections.actionGlobalOpenHelpCustomAlert();
  }

  /**
   * Three Strings in a row (section, title, imageUrl) cannot be told apart by the compiler, so a
   * reordered call builds a wrong action without any error.
   */
  public static NavigationDirections.ActionGlobalOpenInterestRecommendation actionGlobalOpenInterestRecommendation(
      String section, String title, String imageUrl) {
    return NavigationDirections.actionGlobalOpenInterestRecommendation(section, title, imageUrl);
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
   * currentPosition is not checked against ids.length here, and null for ids or the Strings is not
   * rejected; whatever NavigationDirections does with such values applies unchanged.
   */
  public static NavigationDirections.ActionGlobalDetails actionGlobalDetails(String[] ids,
      int currentPosition, String path, String source, String notificationId) {
    return NavigationDirections.actionGlobalDetails(ids, currentPosition, path, source, notificationId);
  }

  public static NavigationDirections.ActionGlobalAuth0 actionGlobalAuth0(String finishFinal) {
    return NavigationDirections.actionGlobalAuth0(finishFinal);
  }

  /**
   * Same parameter shape as actionGlobalDetails, but the fourth String is wording and the result
   * is a different action type, so the two are not interchangeable.
   */
  public static NavigationDirections.ActionGlobalStoryDetailsFragment actionGlobalStoryDetailsFragment(
      String[] articleIds, int currentPosition, String path, String wording,
      String notificationId) {
    return NavigationDirections.actionGlobalStoryDetailsFragment(articleIds, currentPosition, path, wording, notificationId);
  }

  public static NavDirections actionGlobalSearchFragment() {
    return NavigationDirections.actionGlobalSearchFragment();
  }

  /**
   * Takes no arguments yet still returns the specific nested type rather than NavDirections.
   */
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

  /**
   * source is forwarded as given; the subscribe dialog method below takes the same single String.
   */
  public static NavigationDirections.ActionGlobalLoginDialogFragment actionGlobalLoginDialogFragment(
      String source) {
    return NavigationDirections.actionGlobalLoginDialogFragment(source);
  }

  public static NavigationDirections.ActionGlobalSubscribeDialogFragment actionGlobalSubscribeDialogFragment(
      String source) {
    return NavigationDirections.actionGlobalSubscribeDialogFragment(source);
  }

  /**
   * The name has no Global prefix and is kept exactly as NavigationDirections spells it, so both
   * sides must be renamed together.
   */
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
   * campaignId and vposId are both Strings, so their order at call sites is not checked by the
   * compiler.
   */
  public static NavigationDirections.ActionGlobalTrialCampaignScreen actionGlobalTrialCampaignScreen(
      String campaignId, String vposId) {
    return NavigationDirections.actionGlobalTrialCampaignScreen(campaignId, vposId);
  }

  public static NavDirections actionGlobalTrialCounterCampaignScreen() {
    return NavigationDirections.actionGlobalTrialCounterCampaignScreen();
  }

  public static NavDirections actionGlobalInterestDebugScreen() {
    return NavigationDirections.actionGlobalInterestDebugScreen();
  }

  /**
   * taxonomyId is an int here, unlike the String taxonomy taken by actionGlobalOpenTaxonomyScreen.
   */
  public static NavigationDirections.ActionGlobalShareGift actionGlobalShareGift(String campaignId,
      int taxonomyId) {
    return NavigationDirections.actionGlobalShareGift(campaignId, taxonomyId);
  }

  public static NavigationDirections.ActionGlobalNoGiftLeft actionGlobalNoGiftLeft(String campaignId) {
    return NavigationDirections.actionGlobalNoGiftLeft(campaignId);
  }

  public static NavDirections actionGlobalSubscriptionItemList() {
    return NavigationDirections.actionGlobalSubscriptionItemList();
  }
}
