/*
 * Provides static factory methods for navigation actions, each of which hands its arguments,
 * unchanged and in the same order, to the same-named method of NavigationDirections and returns
 * that method's result directly. No state is kept and no argument is checked or converted here.
 * What the returned action object carries is therefore decided entirely by NavigationDirections.
 * The methods do not depend on one another, so they can be called in any order.
 */
package com.bravevan.myapplication.ui.interest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.bravevan.myapplication.NavigationDirections;

/**
 * Holds only static members, and every method body is a single call into NavigationDirections, so
 * a change to an action's arguments is made there, with the signature here updated to match.
 */
public class InterestFragmentDirections {
  /**
   * The private constructor blocks instantiation, since nothing in the class uses instance state.
   */
  private InterestFragmentDirections() {
  }

  @NonNull
  public static NavigationDirections.ActionGlobalOpenTaxonomyScreen actionGlobalOpenTaxonomyScreen(
      @NonNull String interestId) {
    return NavigationDirections.actionGlobalOpenTaxonomyScreen(interestId);
  }

  /**
   * Both parameters are Strings, so swapping docName and docUrl at a call site still compiles; the
   * name-then-URL order here must match NavigationDirections.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalOpenDebugShareScreen actionGlobalOpenDebugShareScreen(
      @NonNull String docName, @NonNull String docUrl) {
    return NavigationDirections.actionGlobalOpenDebugShareScreen(docName, docUrl);
  }

  /**
   * This parameterless action is declared as plain NavDirections, so callers see only the
   * NavDirections interface, whatever concrete object NavigationDirections hands back.
   */
  @NonNull
  public static NavDirections actionGlobalOpenDebugCustomAlert() {
    return NavigationDirections.actionGlobalOpenDebugCustomAlert();
  }

  @NonNull
  public static NavDirections actionGlobalOpenHelpCustomAlert() {
    return NavigationDirections.actionGlobalOpenHelpCustomAlert();
  }

  /**
   * All three arguments may be null and are forwarded as given, so a call such as (null, null,
   * null) is passed on unchanged; how missing share text or a missing link is handled is left to
   * NavigationDirections.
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
   * It takes no arguments yet is declared with the nested ActionGlobalWebview type rather than
   * NavDirections, which gives callers that type's members; the reader, stories, feeds and webview
   * fragment actions below follow the same pattern.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalWebview actionGlobalWebview() {
    return NavigationDirections.actionGlobalWebview();
  }

  /**
   * ids may be null, and index is a plain int that is not compared with the array length here, so
   * for ids of length 3 an index of 5 is forwarded as is; title, url and source are all Strings
   * and must stay in this order.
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
   * Takes the same five parameters in the same order as actionGlobalDetails, but calls a different
   * NavigationDirections method and returns ActionGlobalStoryDetailsFragment.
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
   * entryPoint comes before campaignLabel; because both are Strings, a reversed call would compile
   * and hand each value to the wrong argument.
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
   * giftsAvailable is forwarded without a range check, so a zero or negative count reaches
   * NavigationDirections unchanged.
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
   * CustomAlertFragmentDirections repeats this same list of methods, so an action added here is
   * not available there unless it is added to both.
   */
  @NonNull
  public static NavDirections actionGlobalSubscriptionItemList() {
    return NavigationDirections.actionGlobalSubscriptionItemList();
  }
}
