/*
 * Gives the debug custom screen static shortcuts to shared navigation actions. Each method calls
 * the NavigationDirections method of the same name with the same arguments in the same order and
 * returns that result untouched. The class holds no fields, so calls are independent and can be
 * made in any order. It offers the same method list, signatures and bodies as
 * CampaignListFragmentDirections and DebugShareFragmentDirections, so a signature change in
 * NavigationDirections has to be carried into all of them for the calls to compile.
 */
package com.bravevan.myapplication.ui.debug.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.bravevan.myapplication.NavigationDirections;

/**
 * Never instantiated: every entry point is static, and each is a single return statement with no
 * branching, so no input takes a different path.
 */
public class DebugCustomFragmentDirections {
  private DebugCustomFragmentDirections() {
  }

  public static NavigationDirections.ActionGlobalOpenTaxonomyScreen actionGlobalOpenTaxonomyScreen(
      @NonNull String taxonomyId) {
    return NavigationDirections.actionGlobalOpenTaxonomyScreen(taxonomyId);
  }

  public static NavigationDirections.ActionGlobalOpenDebugShareScreen actionGlobalOpenDebugShareScreen(
      @NonNull String title, @NonNull String text) {
    return NavigationDirections.actionGlobalOpenDebugShareScreen(title, text);
  }

  /**
   * Returns the interface type NavDirections. Every argument-free action here uses this form
   * except the Webview, ReaditLater, Stories, Feeds and WebviewFragment ones.
   */
  public static NavDirections actionGlobalOpenDebugCustomAlert() {
    return NavigationDirections.actionGlobalOpenDebugCustomAlert();
  }

  public static NavDirections actionGlobalOpenHelpCustomAlert() {
    return NavigationDirections.actionGlobalOpenHelpCustomAlert();
  }

  public static NavigationDirections.ActionGlobalOpenInterestRecommendation actionGlobalOpenInterestRecommendation(
      @NonNull String interestId, @Nullable String title, @Nullable String text) {
    return NavigationDirections.actionGlobalOpenInterestRecommendation(interestId, title, text);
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

  public static NavigationDirections.ActionGlobalDetails actionGlobalDetails(
      @NonNull String[] IDs, int Index, @Nullable String Title, @Nullable String Url,
      @Nullable String Source) {
    return NavigationDirections.actionGlobalDetails(IDs, Index, Title, Url, Source);
  }

  /**
   * connection is required by annotation and forwarded as the single argument.
   */
  public static NavigationDirections.ActionGlobalAuth0 actionGlobalAuth0(@NonNull String connection) {
    return NavigationDirections.actionGlobalAuth0(connection);
  }

  /**
   * Differs from actionGlobalDetails only in its name, its nested return type and the name of its
   * third parameter, from. A caller passing a title here would have it forwarded in that slot.
   */
  public static NavigationDirections.ActionGlobalStoryDetailsFragment actionGlobalStoryDetailsFragment(
      @NonNull String[] IDs, int Index, @Nullable String from, @Nullable String Url,
      @Nullable String Source) {
    return NavigationDirections.actionGlobalStoryDetailsFragment(IDs, Index, from, Url, Source);
  }

  public static NavDirections actionGlobalSearchFragment() {
    return NavigationDirections.actionGlobalSearchFragment();
  }

  public static NavigationDirections.ActionGlobalReaditLaterFragment actionGlobalReaditLaterFragment(
      ) {
    return NavigationDirections.actionGlobalReaditLaterFragment();
  }

  public static NavigationDirections.ActionGlobalStoriesFragment actionGlobalStoriesFragment(
      ) {
    return NavigationDirections.actionGlobalStoriesFragment();
  }

  public static NavigationDirections.ActionGlobalFeedsFragment actionGlobalFeedsFragment(
      ) {
    return NavigationDirections.actionGlobalFeedsFragment();
  }

  public static NavigationDirections.ActionGlobalWebviewFragment actionGlobalWebviewFragment() {
    return NavigationDirections.actionGlobalWebviewFragment();
  }

  public static NavDirections actionGlobalSettingsFragment() {
    return NavigationDirections.actionGlobalSettingsFragment();
  }

  public static NavigationDirections.ActionGlobalLoginDialogFragment actionGlobalLoginDialogFragment(
      @Nullable String Source) {
    return NavigationDirections.actionGlobalLoginDialogFragment(Source);
  }

  /**
   * Mirrors actionGlobalLoginDialogFragment: one nullable Source forwarded unchanged, though the
   * returned nested type differs.
   */
  public static NavigationDirections.ActionGlobalSubscribeDialogFragment actionGlobalSubscribeDialogFragment(
      @Nullable String Source) {
    return NavigationDirections.actionGlobalSubscribeDialogFragment(Source);
  }

  /**
   * Unlike its neighbours, this name starts with actionPost rather than actionGlobal. It still
   * just forwards to the NavigationDirections method of the same name.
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
   * campaignId and param are both nullable, so a call with two nulls is valid for this signature
   * and is passed on as two nulls.
   */
  public static NavigationDirections.ActionGlobalTrialCampaignScreen actionGlobalTrialCampaignScreen(
      @Nullable String campaignId, @Nullable String param) {
    return NavigationDirections.actionGlobalTrialCampaignScreen(campaignId, param);
  }

  public static NavDirections actionGlobalTrialCounterCampaignScreen() {
    return NavigationDirections.actionGlobalTrialCounterCampaignScreen();
  }

  public static NavDirections actionGlobalInterestDebugScreen() {
    return NavigationDirections.actionGlobalInterestDebugScreen();
  }

  /**
   * param may be null; giftCount is forwarded as given, and this class sets no rule on its range.
   */
  public static NavigationDirections.ActionGlobalShareGift actionGlobalShareGift(
      @Nullable String param, int giftCount) {
    return NavigationDirections.actionGlobalShareGift(param, giftCount);
  }

  public static NavigationDirections.ActionGlobalNoGiftLeft actionGlobalNoGiftLeft(
      @Nullable String param) {
    return NavigationDirections.actionGlobalNoGiftLeft(param);
  }

  public static NavDirections actionGlobalSubscriptionItemList() {
    return NavigationDirections.actionGlobalSubscriptionItemList();
  }
}
