/*
 * Offers, under this screen's own class name, a set of static factories for navigation actions.
 * Each one hands its arguments unchanged and in the same order to the NavigationDirections method
 * of the same name, and returns that method's result. No state is kept and no method calls
 * another, so calls can be made in any order and any number of times. No-argument methods return a
 * plain NavDirections or a nested NavigationDirections type. The rest also pass Strings, a String
 * array or ints straight through without checking them.
 */
package com.bravevan.myapplication.ui.debug.payment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.bravevan.myapplication.NavigationDirections;
import com.bravevan.myapplication.NavigationDirections.ActionGlobalAuth0;
import com.bravevan.myapplication.NavigationDirections.ActionGlobalDetails;
import com.bravevan.myapplication.NavigationDirections.ActionGlobalFeedsFragment;
import com.bravevan.myapplication.NavigationDirections.ActionGlobalLoginDialogFragment;
import com.bravevan.myapplication.NavigationDirections.ActionGlobalNoGiftLeft;
import com.bravevan.myapplication.NavigationDirections.ActionGlobalOpenDebugShareScreen;
import com.bravevan.myapplication.NavigationDirections.ActionGlobalOpenInterestRecommendation;
import com.bravevan.myapplication.NavigationDirections.ActionGlobalOpenTaxonomyScreen;
import com.bravevan.myapplication.NavigationDirections.ActionGlobalReaditLaterFragment;
import com.bravevan.myapplication.NavigationDirections.ActionGlobalShareGift;
import com.bravevan.myapplication.NavigationDirections.ActionGlobalStoriesFragment;
import com.bravevan.myapplication.NavigationDirections.ActionGlobalStoryDetailsFragment;
import com.bravevan.myapplication.NavigationDirections.ActionGlobalSubscribeDialogFragment;
import com.bravevan.myapplication.NavigationDirections.ActionGlobalTrialCampaignScreen;
import com.bravevan.myapplication.NavigationDirections.ActionGlobalWebview;
import com.bravevan.myapplication.NavigationDirections.ActionGlobalWebviewFragment;

/**
 * Keeps no fields, only static methods, and each one shares its name, parameter list and return
 * type with the NavigationDirections method it calls.
 */
public class DebugSubscriptionItemListFragmentDirections {
  /**
   * The private constructor stops instances from being made, so callers reach the methods through
   * the class name alone.
   */
  private DebugSubscriptionItemListFragmentDirections() {
  }

  @NonNull
  public static ActionGlobalOpenTaxonomyScreen actionGlobalOpenTaxonomyScreen(
      @NonNull String taxonomy) {
    return NavigationDirections.actionGlobalOpenTaxonomyScreen(taxonomy);
  }

  /**
   * shareTitle and shareText are both Strings, so swapped arguments at a call site would still
   * compile; the order passed below is title first, then text.
   */
  @NonNull
  public static ActionGlobalOpenDebugShareScreen actionGlobalOpenDebugShareScreen(
      @NonNull String shareTitle, @NonNull String shareText) {
    return NavigationDirections.actionGlobalOpenDebugShareScreen(shareTitle, shareText);
  }

  /**
   * The declared return type is the NavDirections interface, so a caller sees only that interface
   * on the result.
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
   * interestId, recommendationId and source are forwarded in exactly this order with no checks, so
   * a call with ("i1", "r1", "s1") reaches NavigationDirections as ("i1", "r1", "s1").
   */
  @NonNull
  public static ActionGlobalOpenInterestRecommendation actionGlobalOpenInterestRecommendation(
      @NonNull String interestId, @NonNull String recommendationId, @NonNull String source) {
    return NavigationDirections.actionGlobalOpenInterestRecommendation(interestId, recommendationId, source);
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
   * Although it takes no arguments, it keeps the nested ActionGlobalWebview return type instead of
   * widening to NavDirections, so callers can use that type's members on the result.
   */
  @NonNull
  public static ActionGlobalWebview actionGlobalWebview() {
    return NavigationDirections.actionGlobalWebview();
  }

  /**
   * position is an int with no bounds check here; with a three-element storyIds array and position
   * 5, both values are still handed on unchanged.
   */
  @NonNull
  public static ActionGlobalDetails actionGlobalDetails(@NonNull String[] storyIds, int position,
      @NonNull String title, @NonNull String url, @NonNull String source) {
    return NavigationDirections.actionGlobalDetails(storyIds, position, title, url, source);
  }

  @NonNull
  public static ActionGlobalAuth0 actionGlobalAuth0(@NonNull String source) {
    return NavigationDirections.actionGlobalAuth0(source);
  }

  /**
   * Shares the exact parameter list of actionGlobalDetails but calls a different
   * NavigationDirections method, so the two cannot be swapped just because their signatures match.
   */
  @NonNull
  public static ActionGlobalStoryDetailsFragment actionGlobalStoryDetailsFragment(
      @NonNull String[] storyIds, int position, @NonNull String title, @NonNull String url,
      @NonNull String source) {
    return NavigationDirections.actionGlobalStoryDetailsFragment(storyIds, position, title, url, source);
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return NavigationDirections.actionGlobalSearchFragment();
  }

  @NonNull
  public static ActionGlobalReaditLaterFragment actionGlobalReaditLaterFragment() {
    return NavigationDirections.actionGlobalReaditLaterFragment();
  }

  @NonNull
  public static ActionGlobalStoriesFragment actionGlobalStoriesFragment() {
    return NavigationDirections.actionGlobalStoriesFragment();
  }

  @NonNull
  public static ActionGlobalFeedsFragment actionGlobalFeedsFragment() {
    return NavigationDirections.actionGlobalFeedsFragment();
  }

  @NonNull
  public static ActionGlobalWebviewFragment actionGlobalWebviewFragment() {
    return NavigationDirections.actionGlobalWebviewFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSettingsFragment() {
    return NavigationDirections.actionGlobalSettingsFragment();
  }

  @NonNull
  public static ActionGlobalLoginDialogFragment actionGlobalLoginDialogFragment(
      @NonNull String message) {
    return NavigationDirections.actionGlobalLoginDialogFragment(message);
  }

  @NonNull
  public static ActionGlobalSubscribeDialogFragment actionGlobalSubscribeDialogFragment(
      @NonNull String source) {
    return NavigationDirections.actionGlobalSubscribeDialogFragment(source);
  }

  /**
   * The only method here whose name lacks the Global segment; it still calls the
   * NavigationDirections method with the same name.
   */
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
   * campaignId comes before campaignName and both are Strings, so each call site must keep this
   * order for the values to land in the right arguments.
   */
  @NonNull
  public static ActionGlobalTrialCampaignScreen actionGlobalTrialCampaignScreen(
      @NonNull String campaignId, @NonNull String campaignName) {
    return NavigationDirections.actionGlobalTrialCampaignScreen(campaignId, campaignName);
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
   * quantity is not range-checked, so a zero or negative count is forwarded too: ("g1", 0) arrives
   * at NavigationDirections as ("g1", 0).
   */
  @NonNull
  public static ActionGlobalShareGift actionGlobalShareGift(@NonNull String giftId, int quantity) {
    return NavigationDirections.actionGlobalShareGift(giftId, quantity);
  }

  /**
   * Takes giftId alone, the same first argument as actionGlobalShareGift but with no count.
   */
  @NonNull
  public static ActionGlobalNoGiftLeft actionGlobalNoGiftLeft(@NonNull String giftId) {
    return NavigationDirections.actionGlobalNoGiftLeft(giftId);
  }

  /**
   * Like every other no-argument method in this class, it returns the NavigationDirections result
   * directly without changing it.
   */
  @NonNull
  public static NavDirections actionGlobalSubscriptionItemList() {
    return NavigationDirections.actionGlobalSubscriptionItemList();
  }
}
