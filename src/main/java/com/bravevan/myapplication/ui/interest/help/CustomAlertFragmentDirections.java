/*
 * Provides static factory methods for navigation actions, matching InterestFragmentDirections
 * method for method. Each one forwards its arguments, unchanged and in order, to the same-named
 * method of NavigationDirections and returns that result directly. Nothing is stored, validated or
 * converted here. The methods do not depend on each other, so call order does not matter.
 */
package com.bravevan.myapplication.ui.interest.help;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.bravevan.myapplication.NavigationDirections;

/**
 * Every member is static and every body is one delegating call, so this class holds no navigation
 * logic of its own; argument changes belong in NavigationDirections, with the signatures here kept
 * in step.
 */
public class CustomAlertFragmentDirections {
  /**
   * The private constructor prevents instantiation; there is no instance state for an object to
   * hold.
   */
  private CustomAlertFragmentDirections() {
  }

  @NonNull
  public static NavigationDirections.ActionGlobalOpenTaxonomyScreen actionGlobalOpenTaxonomyScreen(
      @NonNull String interestId) {
    return NavigationDirections.actionGlobalOpenTaxonomyScreen(interestId);
  }

  /**
   * docName and docUrl share the String type, so the compiler cannot catch them being swapped;
   * keep the name-then-URL order aligned with NavigationDirections.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalOpenDebugShareScreen actionGlobalOpenDebugShareScreen(
      @NonNull String docName, @NonNull String docUrl) {
    return NavigationDirections.actionGlobalOpenDebugShareScreen(docName, docUrl);
  }

  @NonNull
  public static NavDirections actionGlobalOpenDebugCustomAlert() {
    return NavigationDirections.actionGlobalOpenDebugCustomAlert();
  }

  /**
   * Takes nothing and is declared with the general NavDirections type rather than a nested
   * NavigationDirections class, so only the NavDirections interface is visible to callers.
   */
  @NonNull
  public static NavDirections actionGlobalOpenHelpCustomAlert() {
    return NavigationDirections.actionGlobalOpenHelpCustomAlert();
  }

  /**
   * shareTitle, shareMessage and link are each nullable and forwarded untouched, so a caller that
   * supplies only a link, as in (null, null, link), has exactly that combination passed on.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalOpenInterestRecommendation actionGlobalOpenInterestRecommendation(
      @Nullable String shareTitle, @Nullable String shareMessage, @Nullable String link) {
    return NavigationDirections.actionGlobalOpenInterestRecommendation(shareTitle, shareMessage, link);
  }

  @NonNull
  public static NavDirections actionGlobalOpenInterestSettingList() {
    return NavigationDirections.actionGlobalOpenInterestSettingList();
  }

  @NonNull
  public static NavDirections actionGlobalOpenInterest() {
    return NavigationDirections.actionGlobalOpenInterest();
  }

  @NonNull
  public static NavDirections actionGlobalOpenSearchInterest() {
    return NavigationDirections.actionGlobalOpenSearchInterest();
  }

  @NonNull
  public static NavDirections actionGlobalPromo() {
    return NavigationDirections.actionGlobalPromo();
  }

  @NonNull
  public static NavDirections actionGlobalRestore() {
    return NavigationDirections.actionGlobalRestore();
  }

  /**
   * Although it has no parameters, the declared return is the nested ActionGlobalWebview type,
   * which gives callers that type's members; the ReaditLater, Stories, Feeds and WebviewFragment
   * actions follow the same pattern.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalWebview actionGlobalWebview() {
    return NavigationDirections.actionGlobalWebview();
  }

  /**
   * ids may be null, and index has no bounds check here, so an index of -1 or one past the array
   * end is forwarded unchanged; title, url and source are three Strings whose order must match the
   * delegate.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalDetails actionGlobalDetails(
      @Nullable String[] ids, int index, @NonNull String title, @NonNull String url,
      @NonNull String source) {
    return NavigationDirections.actionGlobalDetails(ids, index, title, url, source);
  }

  @NonNull
  public static NavigationDirections.ActionGlobalAuth0 actionGlobalAuth0(@NonNull String suffix) {
    return NavigationDirections.actionGlobalAuth0(suffix);
  }

  /**
   * Mirrors actionGlobalDetails in its parameters and their order, but routes to
   * actionGlobalStoryDetailsFragment and returns that action's own type.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalStoryDetailsFragment actionGlobalStoryDetailsFragment(
      @Nullable String[] ids, int index, @NonNull String title, @NonNull String url,
      @NonNull String source) {
    return NavigationDirections.actionGlobalStoryDetailsFragment(ids, index, title, url, source);
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return NavigationDirections.actionGlobalSearchFragment();
  }

  @NonNull
  public static NavigationDirections.ActionGlobalReaditLaterFragment actionGlobalReaditLaterFragment(
      ) {
    return NavigationDirections.actionGlobalReaditLaterFragment();
  }

  @NonNull
  public static NavigationDirections.ActionGlobalStoriesFragment actionGlobalStoriesFragment() {
    return NavigationDirections.actionGlobalStoriesFragment();
  }

  @NonNull
  public static NavigationDirections.ActionGlobalFeedsFragment actionGlobalFeedsFragment() {
    return NavigationDirections.actionGlobalFeedsFragment();
  }

  @NonNull
  public static NavigationDirections.ActionGlobalWebviewFragment actionGlobalWebviewFragment(
      ) {
    return NavigationDirections.actionGlobalWebviewFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSettingsFragment() {
    return NavigationDirections.actionGlobalSettingsFragment();
  }

  /**
   * initiativeSrc is forwarded as is; the subscribe dialog method below takes the same single
   * String in the same way.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalLoginDialogFragment actionGlobalLoginDialogFragment(
      @NonNull String initiativeSrc) {
    return NavigationDirections.actionGlobalLoginDialogFragment(initiativeSrc);
  }

  @NonNull
  public static NavigationDirections.ActionGlobalSubscribeDialogFragment actionGlobalSubscribeDialogFragment(
      @NonNull String initiativeSrc) {
    return NavigationDirections.actionGlobalSubscribeDialogFragment(initiativeSrc);
  }

  @NonNull
  public static NavDirections actionPostSubscribeLoginDialogFragment() {
    return NavigationDirections.actionPostSubscribeLoginDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNotificationCampaignScreen() {
    return NavigationDirections.actionGlobalNotificationCampaignScreen();
  }

  @NonNull
  public static NavDirections actionGlobalSurveyScreen() {
    return NavigationDirections.actionGlobalSurveyScreen();
  }

  @NonNull
  public static NavDirections actionGlobalIntroSurveyScreen() {
    return NavigationDirections.actionGlobalIntroSurveyScreen();
  }

  @NonNull
  public static NavDirections actionGlobalOutroSurveyScreen() {
    return NavigationDirections.actionGlobalOutroSurveyScreen();
  }

  @NonNull
  public static NavDirections actionGlobalCardMessageScreen() {
    return NavigationDirections.actionGlobalCardMessageScreen();
  }

  @NonNull
  public static NavDirections actionGlobalModalMessageScreen() {
    return NavigationDirections.actionGlobalModalMessageScreen();
  }

  @NonNull
  public static NavDirections actionGlobalBannerMessageScreen() {
    return NavigationDirections.actionGlobalBannerMessageScreen();
  }

  @NonNull
  public static NavDirections actionGlobalImageMessageScreen() {
    return NavigationDirections.actionGlobalImageMessageScreen();
  }

  @NonNull
  public static NavDirections actionGlobalDebugScreen() {
    return NavigationDirections.actionGlobalDebugScreen();
  }

  @NonNull
  public static NavDirections actionGlobalDebugCampaign() {
    return NavigationDirections.actionGlobalDebugCampaign();
  }

  @NonNull
  public static NavDirections actionGlobalDebugAffiliate() {
    return NavigationDirections.actionGlobalDebugAffiliate();
  }

  /**
   * Both arguments are Strings, so the entryPoint-then-campaignLabel order is held only by
   * matching the names, not by the compiler.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalTrialCampaignScreen actionGlobalTrialCampaignScreen(
      @NonNull String entryPoint, @NonNull String campaignLabel) {
    return NavigationDirections.actionGlobalTrialCampaignScreen(entryPoint, campaignLabel);
  }

  @NonNull
  public static NavDirections actionGlobalTrialCounterCampaignScreen() {
    return NavigationDirections.actionGlobalTrialCounterCampaignScreen();
  }

  @NonNull
  public static NavDirections actionGlobalInterestDebugScreen() {
    return NavigationDirections.actionGlobalInterestDebugScreen();
  }

  /**
   * The int giftsAvailable is passed through with no lower bound, so a count of 0 or a negative
   * count arrives at NavigationDirections unchanged.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalShareGift actionGlobalShareGift(
      @NonNull String productReference, int giftsAvailable) {
    return NavigationDirections.actionGlobalShareGift(productReference, giftsAvailable);
  }

  @NonNull
  public static NavigationDirections.ActionGlobalNoGiftLeft actionGlobalNoGiftLeft(
      @NonNull String btsCode) {
    return NavigationDirections.actionGlobalNoGiftLeft(btsCode);
  }

  /**
   * InterestFragmentDirections carries this same list, and the two classes are edited separately,
   * so a change to one does not reach the other.
   */
  @NonNull
  public static NavDirections actionGlobalSubscriptionItemList() {
    return NavigationDirections.actionGlobalSubscriptionItemList();
  }
}
