/*
 * Gives this screen a set of static entry points to the app-wide navigation actions, each one a
 * single call to the same-named NavigationDirections method with the arguments in the order
 * received. Argument-carrying actions return a nested NavigationDirections type, and the others
 * return the NavDirections interface, which a NavController accepts for navigation. No fields
 * exist and nothing is cached, so each call goes straight through to NavigationDirections.
 */
package com.bravevan.myapplication.ui.campaign.notification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.bravevan.myapplication.NavigationDirections;

public class NotificationCampaignFragmentDirections {
  /**
   * The private constructor stops instantiation, and since no static state exists either, the
   * class carries nothing between calls.
   */
  private NotificationCampaignFragmentDirections() {
  }

  public static NavigationDirections.ActionGlobalOpenTaxonomyScreen actionGlobalOpenTaxonomyScreen(
      @NonNull String landingParameter) {
    return NavigationDirections.actionGlobalOpenTaxonomyScreen(landingParameter);
  }

  /**
   * The order matters because both parameters are Strings. If a caller passes intentText first, it
   * compiles and silently reaches NavigationDirections as the link.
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
   * No validation happens here. An empty deeplink or action String is forwarded exactly like any
   * other value.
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

  public static NavigationDirections.ActionGlobalWebview actionGlobalWebview() {
    return NavigationDirections.actionGlobalWebview();
  }

  /**
   * Five arguments pass straight through: the titles array as the same reference, the int
   * storyCategoryId, then categoryId, source and id. Only source is annotated as allowed to be
   * null, and this wrapper enforces neither annotation.
   */
  public static NavigationDirections.ActionGlobalDetails actionGlobalDetails(
      @NonNull String[] categoriesTitles, int storyCategoryId, @NonNull String categoryId,
      @Nullable String source, @NonNull String id) {
    return NavigationDirections.actionGlobalDetails(categoriesTitles, storyCategoryId, categoryId, source, id);
  }

  public static NavigationDirections.ActionGlobalAuth0 actionGlobalAuth0(@NonNull String id) {
    return NavigationDirections.actionGlobalAuth0(id);
  }

  /**
   * Same parameters as actionGlobalDetails above but a different target method. Keep the two
   * distinct when editing, because a mix-up still compiles.
   */
  public static NavigationDirections.ActionGlobalStoryDetailsFragment actionGlobalStoryDetailsFragment(
      @NonNull String[] categoriesTitles, int storyCategoryId, @NonNull String categoryId,
      @Nullable String source, @NonNull String id) {
    return NavigationDirections.actionGlobalStoryDetailsFragment(categoriesTitles, storyCategoryId, categoryId, source, id);
  }

  public static NavDirections actionGlobalSearchFragment() {
    return NavigationDirections.actionGlobalSearchFragment();
  }

  /**
   * The parameter list is split across lines but is empty, so this is a no-argument method
   * returning the nested ActionGlobalReaditLaterFragment type.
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
   * subtitle is the only argument and is forwarded untouched. The subscribe dialog method below
   * takes the same single String.
   */
  public static NavigationDirections.ActionGlobalLoginDialogFragment actionGlobalLoginDialogFragment(
      @NonNull String subtitle) {
    return NavigationDirections.actionGlobalLoginDialogFragment(subtitle);
  }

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

  /**
   * campaignId comes before campaignType. Both are Strings, so reversed arguments are not caught
   * by the compiler.
   */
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
   * title and quota are handed on without a bounds check. For example, ("Share", 0) forwards a
   * maxQuota of 0, and a negative int is passed through unchanged.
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
   * Ends the list in the same pattern: one delegating call, with the NavDirections result returned
   * as is.
   */
  public static NavDirections actionGlobalSubscriptionItemList() {
    return NavigationDirections.actionGlobalSubscriptionItemList();
  }
}
