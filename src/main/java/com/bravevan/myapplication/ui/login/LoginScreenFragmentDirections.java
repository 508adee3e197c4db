/*
 * Gives this screen a local set of static navigation factories. Each one passes its arguments
 * unchanged to the NavigationDirections method of the same name and returns that method's result.
 * Nothing here checks, copies or reorders the inputs, so every result is whatever
 * NavigationDirections builds from those exact values. No state is kept, so calls can come in any
 * order.
 */
package com.bravevan.myapplication.ui.login;

import androidx.navigation.NavDirections;

import com.bravevan.myapplication.NavigationDirections;

/**
 * Declares only static methods and a private constructor, with no fields, so the class itself
 * holds nothing between calls.
 */
public class LoginScreenFragmentDirections {
  /**
   * Private so nobody can make an instance; every factory is reached through the class name.
   */
  private LoginScreenFragmentDirections() {
  }

  /**
   * newsId goes through as given, and the return keeps the nested type NavigationDirections
   * declares instead of widening it to NavDirections.
   */
  public static NavigationDirections.ActionGlobalOpenTaxonomyScreen actionGlobalOpenTaxonomyScreen(
      String newsId) {
    return NavigationDirections.actionGlobalOpenTaxonomyScreen(newsId);
  }

  /**
   * title and contents are both String, so swapping them at a call site still compiles; the
   * delegate receives title first and contents second.
   */
  public static NavigationDirections.ActionGlobalOpenDebugShareScreen actionGlobalOpenDebugShareScreen(
      String title, String contents) {
    return NavigationDirections.actionGlobalOpenDebugShareScreen(title, contents);
  }

  /**
   * Parameterless factories like this return the NavDirections interface, which carries an action
   * id plus an argument bundle and is what NavController.navigate accepts.
   */
  public static NavDirections actionGlobalOpenDebugCustomAlert() {
    return NavigationDirections.actionGlobalOpenDebugCustomAlert();
  }

  public static NavDirections actionGlobalOpenHelpCustomAlert() {
    return NavigationDirections.actionGlobalOpenHelpCustomAlert();
  }

  /**
   * The three String parameters go on in the same order, dimensions, dimensionValues, then title,
   * so a caller that mixes them up gets no compile error.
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
   * All five values pass straight through; for example newsIds {"a","b"} with position 1 reach
   * NavigationDirections as that same array and 1, with no bounds check against the array length
   * here.
   */
  public static NavigationDirections.ActionGlobalDetails actionGlobalDetails(String[] newsIds,
      int position, String feedId, String feedOrigin, String feedGroup) {
    return NavigationDirections.actionGlobalDetails(newsIds, position, feedId, feedOrigin, feedGroup);
  }

  public static NavigationDirections.ActionGlobalAuth0 actionGlobalAuth0(String url) {
    return NavigationDirections.actionGlobalAuth0(url);
  }

  /**
   * Has exactly the parameter list of actionGlobalDetails but calls a different
   * NavigationDirections method, so the compiler cannot tell the two apart and only the method
   * name picks the destination.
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
   * The source string is forwarded untouched, null included, since nothing here tests it.
   */
  public static NavigationDirections.ActionGlobalLoginDialogFragment actionGlobalLoginDialogFragment(
      String source) {
    return NavigationDirections.actionGlobalLoginDialogFragment(source);
  }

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
   * journeyName comes first and source second, both String, so the argument order at the call site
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
   * maxGift is passed as given with no range check, so zero or a negative count reaches
   * NavigationDirections unchanged.
   */
  public static NavigationDirections.ActionGlobalShareGift actionGlobalShareGift(String url,
      int maxGift) {
    return NavigationDirections.actionGlobalShareGift(url, maxGift);
  }

  public static NavigationDirections.ActionGlobalNoGiftLeft actionGlobalNoGiftLeft(String url) {
    return NavigationDirections.actionGlobalNoGiftLeft(url);
  }

  /**
   * Like every method above, this only delegates, so what the action does is decided in
   * NavigationDirections.
   */
  public static NavDirections actionGlobalSubscriptionItemList() {
    return NavigationDirections.actionGlobalSubscriptionItemList();
  }
}
