/*
 * Lets the feeds screen build navigation actions through static methods that each call the
 * same-named NavigationDirections method with the same arguments in the same order and return its
 * result. The class holds no fields and does no checking. Callers hand the returned NavDirections
 * to NavController.navigate, which takes the action id and argument bundle from it.
 */
package com.bravevan.myapplication.ui.articles.feeds;

import androidx.navigation.NavDirections;

import com.bravevan.myapplication.NavigationDirections;

public class FeedsFragmentDirections {
  /**
   * With its single constructor private, the class cannot be created or extended from outside and
   * serves only as a holder for static calls.
   */
  private FeedsFragmentDirections() {
  }

  /**
   * Returning the nested NavigationDirections type keeps its extra members reachable for the
   * caller without casting; taxonomy is passed through untouched.
   */
  public static NavigationDirections.ActionGlobalOpenTaxonomyScreen actionGlobalOpenTaxonomyScreen(
      String taxonomy) {
    return NavigationDirections.actionGlobalOpenTaxonomyScreen(taxonomy);
  }

  /**
   * to and message share the String type, so only their position tells them apart, and it must
   * match the delegate's order.
   */
  public static NavigationDirections.ActionGlobalOpenDebugShareScreen actionGlobalOpenDebugShareScreen(
      String to, String message) {
    return NavigationDirections.actionGlobalOpenDebugShareScreen(to, message);
  }

  /**
   * Methods typed as plain NavDirections offer only the action id and arguments that navigate
   * reads.
   */
  public static NavDirections actionGlobalOpenDebugCustomAlert() {
    return NavigationDirections.actionGlobalOpenDebugCustomAlert();
  }

  public static NavDirections actionGlobalOpenHelpCustomAlert() {
    return NavigationDirections.actionGlobalOpenHelpCustomAlert();
  }

  /**
   * section, title and imageUrl are three Strings in a row; a call that mixes them up compiles and
   * navigates with the wrong values.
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
   * Neither a null ids array nor a currentPosition outside 0..ids.length-1 is rejected here; the
   * values go straight to NavigationDirections.
   */
  public static NavigationDirections.ActionGlobalDetails actionGlobalDetails(String[] ids,
      int currentPosition, String path, String source, String notificationId) {
    return NavigationDirections.actionGlobalDetails(ids, currentPosition, path, source, notificationId);
  }

  public static NavigationDirections.ActionGlobalAuth0 actionGlobalAuth0(String finishFinal) {
    return NavigationDirections.actionGlobalAuth0(finishFinal);
  }

  /**
   * Shares the parameter layout of actionGlobalDetails, but the fourth argument is wording and the
   * returned type differs, so one cannot stand in for the other.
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
   * Has no parameters but still returns the specific nested type instead of NavDirections.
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
   * The single source String is forwarded unchanged, as in the subscribe dialog method that
   * follows.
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
   * Unlike the others, this name has no Global prefix; it must match the NavigationDirections
   * method name exactly.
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
   * Two String identifiers, campaignId then vposId, whose order the compiler cannot enforce.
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
   * The second argument is an int taxonomyId, whereas actionGlobalOpenTaxonomyScreen takes its
   * taxonomy as a String.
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
