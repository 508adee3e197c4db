/*
 * Provides static navigation factories for use from this payment screen, each forwarding its
 * arguments unchanged to the NavigationDirections method of the same name and returning that
 * result directly. The methods share no state and do no checking, so their order of calls does not
 * matter and each result depends only on the values passed. Return types follow the delegates:
 * some are nested NavigationDirections types, the rest plain NavDirections.
 */
package com.bravevan.myapplication.ui.payment;

import androidx.navigation.NavDirections;

import com.bravevan.myapplication.NavigationDirections;

/**
 * Holds no fields; its only members are the private constructor and static pass-through methods.
 */
public class PostSubscribeLoginFragmentDirections {
  /**
   * Blocks instantiation, since the class is meant to be used only through its static methods.
   */
  private PostSubscribeLoginFragmentDirections() {
  }

  public static NavigationDirections.ActionGlobalOpenTaxonomyScreen actionGlobalOpenTaxonomyScreen(
      String newsId) {
    return NavigationDirections.actionGlobalOpenTaxonomyScreen(newsId);
  }

  /**
   * Both parameters are String, so the compiler will not catch title and contents given in the
   * wrong order; the delegate gets title then contents.
   */
  public static NavigationDirections.ActionGlobalOpenDebugShareScreen actionGlobalOpenDebugShareScreen(
      String title, String contents) {
    return NavigationDirections.actionGlobalOpenDebugShareScreen(title, contents);
  }

  /**
   * Returns only the NavDirections interface, an action id with its arguments, ready for
   * NavController.navigate.
   */
  public static NavDirections actionGlobalOpenDebugCustomAlert() {
    return NavigationDirections.actionGlobalOpenDebugCustomAlert();
  }

  public static NavDirections actionGlobalOpenHelpCustomAlert() {
    return NavigationDirections.actionGlobalOpenHelpCustomAlert();
  }

  /**
   * dimensions, dimensionValues and title are handed on in that order with no change.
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
   * newsIds, position, feedId, feedOrigin and feedGroup go through in order; for instance position
   * 3 with a two-element newsIds array is forwarded as is, because no index check is made here.
   */
  public static NavigationDirections.ActionGlobalDetails actionGlobalDetails(String[] newsIds,
      int position, String feedId, String feedOrigin, String feedGroup) {
    return NavigationDirections.actionGlobalDetails(newsIds, position, feedId, feedOrigin, feedGroup);
  }

  public static NavigationDirections.ActionGlobalAuth0 actionGlobalAuth0(String url) {
    return NavigationDirections.actionGlobalAuth0(url);
  }

  /**
   * Same five parameters as actionGlobalDetails yet a different delegate, so choosing between the
   * two rests solely on which name is called.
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

  /**
   * source passes through untouched, null or empty alike.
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
   * Takes no arguments and returns plain NavDirections, delegating the same way as the global
   * actions.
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
   * journeyName and source are both String and are forwarded in that order, so the call site order
   * must match.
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
   * url and maxGift are passed as given; this method does not bound maxGift, so for example -1
   * reaches the delegate as -1.
   */
  public static NavigationDirections.ActionGlobalShareGift actionGlobalShareGift(String url,
      int maxGift) {
    return NavigationDirections.actionGlobalShareGift(url, maxGift);
  }

  /**
   * Only url is forwarded; no gift count is involved in this action.
   */
  public static NavigationDirections.ActionGlobalNoGiftLeft actionGlobalNoGiftLeft(String url) {
    return NavigationDirections.actionGlobalNoGiftLeft(url);
  }

  /**
   * Delegates like the rest, so changing this destination's behaviour means changing
   * NavigationDirections.
   */
  public static NavDirections actionGlobalSubscriptionItemList() {
    return NavigationDirections.actionGlobalSubscriptionItemList();
  }
}
