/*
 * Exposes, for the campaign list screen, a fixed set of static factories. Each one forwards its
 * arguments unchanged to the same-named method of NavigationDirections and hands back whatever
 * that call returns. No state is kept and nothing is checked or transformed, so destination,
 * action and argument handling all live in NavigationDirections. Callers get either the general
 * NavDirections interface or a nested NavigationDirections type, matching the return type of the
 * wrapped method. A NavDirections value is what the Android Navigation library's
 * NavController.navigate accepts.
 */
package com.bravevan.myapplication.ui.debug.campaignList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.bravevan.myapplication.NavigationDirections;

/**
 * Holds only static members, so it is used through the class name. Adding a method here means
 * adding a matching one to NavigationDirections, since each body is a direct call with the same
 * name and parameters.
 */
public class CampaignListFragmentDirections {
  /**
   * Private and empty so the class cannot be instantiated from outside; an instance would have no
   * state to use.
   */
  private CampaignListFragmentDirections() {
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
   * Methods without arguments, like this one, mostly return plain NavDirections, so callers see
   * only the interface's members unless they cast.
   */
  public static NavDirections actionGlobalOpenDebugCustomAlert() {
    return NavigationDirections.actionGlobalOpenDebugCustomAlert();
  }

  public static NavDirections actionGlobalOpenHelpCustomAlert() {
    return NavigationDirections.actionGlobalOpenHelpCustomAlert();
  }

  /**
   * Only interestId is required; title and text may be null and are forwarded in the same order,
   * interestId first.
   */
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

  /**
   * Takes no arguments yet returns the nested ActionGlobalWebview type rather than NavDirections,
   * because it mirrors the declared return of the wrapped method.
   */
  public static NavigationDirections.ActionGlobalWebview actionGlobalWebview() {
    return NavigationDirections.actionGlobalWebview();
  }

  /**
   * The IDs array and Index are handed over together with no check here that Index lies within the
   * array. For IDs of length 3, an Index of 5 or of -1 is forwarded unchanged. The same array
   * reference is passed; this method makes no copy.
   */
  public static NavigationDirections.ActionGlobalDetails actionGlobalDetails(
      @NonNull String[] IDs, int Index, @Nullable String Title, @Nullable String Url,
      @Nullable String Source) {
    return NavigationDirections.actionGlobalDetails(IDs, Index, Title, Url, Source);
  }

  public static NavigationDirections.ActionGlobalAuth0 actionGlobalAuth0(@NonNull String connection) {
    return NavigationDirections.actionGlobalAuth0(connection);
  }

  /**
   * Same argument layout as actionGlobalDetails, except that the third slot is named from instead
   * of Title; the values are still forwarded by position.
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
   * giftCount is a plain int forwarded without any bounds check, so 0 or a negative count passes
   * through this method unchanged.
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
