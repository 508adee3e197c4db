/*
 * Gives the interest recommendation screen access to the app-wide navigation actions. Each method
 * is static and hands its arguments, unchanged and in the same order, to the method of the same
 * name on NavigationDirections, returning that result as is. The class keeps no state and cannot
 * be instantiated, so its methods may be called in any order and from any caller. Actions without
 * arguments mostly come back as the plain NavDirections interface, though a few return their own
 * nested NavigationDirections type.
 */
package com.bravevan.myapplication.ui.interest.recommendation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class InterestRecommendationFragmentDirections {
  /**
   * Private so the class serves only as a holder of static methods.
   */
  private InterestRecommendationFragmentDirections() {
  }

  /**
   * taxonomyType may be null; it is forwarded without any check here.
   */
  @NonNull
  public static ActionGlobalOpenTaxonomyScreen actionGlobalOpenTaxonomyScreen(
      @Nullable String taxonomyType) {
    return NavigationDirections.actionGlobalOpenTaxonomyScreen(taxonomyType);
  }

  /**
   * Both strings are nullable and pass straight through in the order data, subject.
   */
  @NonNull
  public static ActionGlobalOpenDebugShareScreen actionGlobalOpenDebugShareScreen(
      @Nullable String data, @Nullable String subject) {
    return NavigationDirections.actionGlobalOpenDebugShareScreen(data, subject);
  }

  @NonNull
  public static NavDirections actionGlobalOpenDebugCustomAlert() {
    return NavigationDirections.actionGlobalOpenDebugCustomAlert();
  }

  @NonNull
  public static NavDirections actionGlobalOpenHelpCustomAlert() {
    return NavigationDirections.actionGlobalOpenHelpCustomAlert();
  }

  @NonNull
  public static ActionGlobalOpenInterestRecommendation actionGlobalOpenInterestRecommendation(
      @NonNull String interestId, @NonNull String interestKeyword, @NonNull String interestType) {
    return NavigationDirections.actionGlobalOpenInterestRecommendation(interestId, interestKeyword, interestType);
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
   * Returns a nested action type even though it takes no arguments, like several actions further
   * down.
   */
  @NonNull
  public static ActionGlobalWebview actionGlobalWebview() {
    return NavigationDirections.actionGlobalWebview();
  }

  /**
   * Forwards the lineIds array reference itself, with position, headline, channel and the nullable
   * progress; this method neither copies the array nor compares position with its length.
   */
  @NonNull
  public static ActionGlobalDetails actionGlobalDetails(@NonNull String[] lineIds, int position,
      @NonNull String headline, @NonNull String channel, @Nullable String progress) {
    return NavigationDirections.actionGlobalDetails(lineIds, position, headline, channel, progress);
  }

  /**
   * The token is passed on exactly as received.
   */
  @NonNull
  public static ActionGlobalAuth0 actionGlobalAuth0(
      @NonNull String token) {
    return NavigationDirections.actionGlobalAuth0(token);
  }

  /**
   * Same parameter list as actionGlobalDetails, forwarded in the same order to a different
   * NavigationDirections method.
   */
  @NonNull
  public static ActionGlobalStoryDetailsFragment actionGlobalStoryDetailsFragment(
      @NonNull String[] lineIds, int position, @NonNull String headline, @NonNull String channel,
      @Nullable String progress) {
    return NavigationDirections.actionGlobalStoryDetailsFragment(lineIds, position, headline, channel, progress);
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

  /**
   * source is nullable and forwarded as is; the subscribe dialog action below takes the same
   * single nullable parameter.
   */
  @NonNull
  public static ActionGlobalLoginDialogFragment actionGlobalLoginDialogFragment(
      @Nullable String source) {
    return NavigationDirections.actionGlobalLoginDialogFragment(source);
  }

  @NonNull
  public static ActionGlobalSubscribeDialogFragment actionGlobalSubscribeDialogFragment(
      @Nullable String source) {
    return NavigationDirections.actionGlobalSubscribeDialogFragment(source);
  }

  /**
   * Forwards like the rest, although its name lacks the Global part the others carry.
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
   * Both campaign strings are marked non-null and go through in the order id, name.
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
   * giftId may be null, and subscriberCount is handed over as given with no range check in this
   * method.
   */
  @NonNull
  public static ActionGlobalShareGift actionGlobalShareGift(@Nullable String giftId,
      int subscriberCount) {
    return NavigationDirections.actionGlobalShareGift(giftId, subscriberCount);
  }

  /**
   * Takes only the nullable giftId, without the count that actionGlobalShareGift also needs.
   */
  @NonNull
  public static ActionGlobalNoGiftLeft actionGlobalNoGiftLeft(@Nullable String giftId) {
    return NavigationDirections.actionGlobalNoGiftLeft(giftId);
  }

  @NonNull
  public static NavDirections actionGlobalSubscriptionItemList() {
    // Delegates like every other method here, returning the NavDirections that
    // NavigationDirections builds.
    return NavigationDirections.actionGlobalSubscriptionItemList();
  }
}
