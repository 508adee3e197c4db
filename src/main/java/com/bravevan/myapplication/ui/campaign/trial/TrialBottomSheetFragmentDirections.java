/*
 * Provides static shortcuts to app-wide navigation actions. Each method passes its arguments
 * unchanged and in the same order to the same-named method of NavigationDirections, then returns
 * that result. The class holds no state and cannot be instantiated, so the calls may be made in
 * any order. Most methods with arguments return a NavigationDirections nested type rather than
 * plain NavDirections, as do a few without arguments, such as the webview, stories and feeds ones,
 * so callers get that type without a cast.
 */
package com.bravevan.myapplication.ui.campaign.trial;

import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.bravevan.myapplication.NavigationDirections;

public class TrialBottomSheetFragmentDirections {
  /**
   * The private constructor blocks instances; every member is static and is reached through the
   * class name.
   */
  private TrialBottomSheetFragmentDirections() {
  }

  /**
   * A null taxonomyId is allowed by the annotation and is forwarded as null, because this method
   * does no check or substitution of its own.
   */
  public static NavigationDirections.ActionGlobalOpenTaxonomyScreen actionGlobalOpenTaxonomyScreen(
      @Nullable String taxonomyId) {
    return NavigationDirections.actionGlobalOpenTaxonomyScreen(taxonomyId);
  }

  /**
   * Only title is marked nullable; text carries no annotation, but nothing here rejects null, so
   * what a null text does depends on NavigationDirections.
   */
  public static NavigationDirections.ActionGlobalOpenDebugShareScreen actionGlobalOpenDebugShareScreen(
      @Nullable String title, String text) {
    return NavigationDirections.actionGlobalOpenDebugShareScreen(title, text);
  }

  public static NavDirections actionGlobalOpenDebugCustomAlert() {
    return NavigationDirections.actionGlobalOpenDebugCustomAlert();
  }

  public static NavDirections actionGlobalOpenHelpCustomAlert() {
    return NavigationDirections.actionGlobalOpenHelpCustomAlert();
  }

  /**
   * The parameter order (interestId, recommendationType, source) must match the delegate exactly.
   * All three are Strings, so swapping two would still compile but send the wrong values.
   */
  public static NavigationDirections.ActionGlobalOpenInterestRecommendation actionGlobalOpenInterestRecommendation(
      String interestId, @Nullable String recommendationType, String source) {
    return NavigationDirections.actionGlobalOpenInterestRecommendation(interestId, recommendationType, source);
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
   * This takes no arguments, yet it returns the ActionGlobalWebview type instead of NavDirections,
   * keeping that type visible to the caller.
   */
  public static NavigationDirections.ActionGlobalWebview actionGlobalWebview() {
    return NavigationDirections.actionGlobalWebview();
  }

  /**
   * ids and position are forwarded without checking that position is a valid index into ids. For
   * example, ids of length 3 with position 5 passes through this method untouched. Unlike
   * actionGlobalStoryDetailsFragment, none of the Strings here is marked nullable.
   */
  public static NavigationDirections.ActionGlobalDetails actionGlobalDetails(String[] ids,
      int position, String title, String url, String source) {
    return NavigationDirections.actionGlobalDetails(ids, position, title, url, source);
  }

  public static NavigationDirections.ActionGlobalAuth0 actionGlobalAuth0(
      @Nullable String redirectUrl) {
    return NavigationDirections.actionGlobalAuth0(redirectUrl);
  }

  /**
   * Same argument shape as actionGlobalDetails, but title, url and source are marked nullable. The
   * annotations only guide lint; Java does not enforce them at run time.
   */
  public static NavigationDirections.ActionGlobalStoryDetailsFragment actionGlobalStoryDetailsFragment(
      String[] storyIds, int position, @Nullable String title, @Nullable String url,
      @Nullable String source) {
    return NavigationDirections.actionGlobalStoryDetailsFragment(storyIds, position, title, url, source);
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

  /**
   * Takes a nullable source and, like actionGlobalSubscribeDialogFragment below, hands it straight
   * to the delegate.
   */
  public static NavigationDirections.ActionGlobalLoginDialogFragment actionGlobalLoginDialogFragment(
      @Nullable String source) {
    return NavigationDirections.actionGlobalLoginDialogFragment(source);
  }

  public static NavigationDirections.ActionGlobalSubscribeDialogFragment actionGlobalSubscribeDialogFragment(
      @Nullable String source) {
    return NavigationDirections.actionGlobalSubscribeDialogFragment(source);
  }

  /**
   * Unlike its neighbours, this name starts with actionPost rather than actionGlobal, and it
   * forwards to the delegate method with that same name.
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
   * campaignId and trialId are both nullable and of the same type, so their order must match the
   * delegate or the two ids get swapped silently.
   */
  public static NavigationDirections.ActionGlobalTrialCampaignScreen actionGlobalTrialCampaignScreen(
      @Nullable String campaignId, @Nullable String trialId) {
    return NavigationDirections.actionGlobalTrialCampaignScreen(campaignId, trialId);
  }

  public static NavDirections actionGlobalTrialCounterCampaignScreen() {
    return NavigationDirections.actionGlobalTrialCounterCampaignScreen();
  }

  public static NavDirections actionGlobalInterestDebugScreen() {
    return NavigationDirections.actionGlobalInterestDebugScreen();
  }

  /**
   * quantity is a primitive int, so it cannot be null. Zero or negative values pass through
   * unchanged, since no range check happens here.
   */
  public static NavigationDirections.ActionGlobalShareGift actionGlobalShareGift(
      @Nullable String giftId, int quantity) {
    return NavigationDirections.actionGlobalShareGift(giftId, quantity);
  }

  /**
   * A null message is forwarded as is.
   */
  public static NavigationDirections.ActionGlobalNoGiftLeft actionGlobalNoGiftLeft(
      @Nullable String message) {
    return NavigationDirections.actionGlobalNoGiftLeft(message);
  }

  /**
   * Last shortcut; a new navigation action needs a matching forwarding method here to be reachable
   * through this class.
   */
  public static NavDirections actionGlobalSubscriptionItemList() {
    return NavigationDirections.actionGlobalSubscriptionItemList();
  }
}
