/*
 * Provides the debug share screen with its navigation entry points purely by delegation. Every
 * public method passes its parameters straight to the like-named static method of
 * NavigationDirections and returns what comes back, with no wrapping, validation or side effects.
 * Because nothing is stored, results depend only on the arguments and on NavigationDirections.
 * Each method copies its return type from the method it wraps, which is why some argument-free
 * actions expose a nested NavigationDirections type while most expose only NavDirections.
 */
package com.bravevan.myapplication.ui.debug.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.bravevan.myapplication.NavigationDirections;

/**
 * Acts as a namespace of static methods only. Apart from the class name, its contents match the
 * other two Directions classes in this document line for line.
 */
public class DebugShareFragmentDirections {
  /**
   * Empty private constructor, so new DebugShareFragmentDirections() does not compile outside this
   * class.
   */
  private DebugShareFragmentDirections() {
  }

  public static NavigationDirections.ActionGlobalOpenTaxonomyScreen actionGlobalOpenTaxonomyScreen(
      @NonNull String taxonomyId) {
    return NavigationDirections.actionGlobalOpenTaxonomyScreen(taxonomyId);
  }

  /**
   * Forwards title then text. Swapping them at the call site would not be caught, since both are
   * String.
   */
  public static NavigationDirections.ActionGlobalOpenDebugShareScreen actionGlobalOpenDebugShareScreen(
      @NonNull String title, @NonNull String text) {
    return NavigationDirections.actionGlobalOpenDebugShareScreen(title, text);
  }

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

  public static NavigationDirections.ActionGlobalAuth0 actionGlobalAuth0(@NonNull String connection) {
    return NavigationDirections.actionGlobalAuth0(connection);
  }

  /**
   * Takes from, Url and Source as nullable and forwards all five values by position, so the order
   * must match the wrapped method's parameter list.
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

  /**
   * Source is the only input and may be null.
   */
  public static NavigationDirections.ActionGlobalLoginDialogFragment actionGlobalLoginDialogFragment(
      @Nullable String Source) {
    return NavigationDirections.actionGlobalLoginDialogFragment(Source);
  }

  public static NavigationDirections.ActionGlobalSubscribeDialogFragment actionGlobalSubscribeDialogFragment(
      @Nullable String Source) {
    return NavigationDirections.actionGlobalSubscribeDialogFragment(Source);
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
   * Both arguments are optional per their annotations and go through in the order campaignId,
   * param.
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
   * giftCount is forwarded exactly, so a value such as -1 or Integer.MAX_VALUE is not clamped
   * here.
   */
  public static NavigationDirections.ActionGlobalShareGift actionGlobalShareGift(
      @Nullable String param, int giftCount) {
    return NavigationDirections.actionGlobalShareGift(param, giftCount);
  }

  /**
   * Takes only the nullable param and forwards it alone, without the count argument that
   * actionGlobalShareGift takes.
   */
  public static NavigationDirections.ActionGlobalNoGiftLeft actionGlobalNoGiftLeft(
      @Nullable String param) {
    return NavigationDirections.actionGlobalNoGiftLeft(param);
  }

  /**
   * Returns plain NavDirections, so a caller needing a nested action type cannot get one from this
   * method.
   */
  public static NavDirections actionGlobalSubscriptionItemList() {
    return NavigationDirections.actionGlobalSubscriptionItemList();
  }
}
