/*
 * Offers the affiliate debug list the same static navigation action factories, with the same
 * names, parameters and return types, as the debug screen's directions class. Each method forwards
 * its arguments unchanged to the same-named method on NavigationDirections and returns that
 * result, so destinations and argument bundles are defined in one place and shared by both
 * classes. Nothing is stored, validated or transformed here, which makes the class a thin typed
 * entry point for navigating away from the affiliate list.
 */
package com.bravevan.myapplication.ui.debug.affliateList;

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

public class AffiliateFragmentDirections {
  /**
   * Private so no instance can be created; every member is static and no state exists to
   * initialise.
   */
  private AffiliateFragmentDirections() {
  }

  /**
   * A null initialTopic is allowed by the annotation and reaches NavigationDirections untouched.
   */
  @NonNull
  public static ActionGlobalOpenTaxonomyScreen actionGlobalOpenTaxonomyScreen(
      @Nullable String initialTopic) {
    return NavigationDirections.actionGlobalOpenTaxonomyScreen(initialTopic);
  }

  /**
   * Both strings are nullable and of the same type, so argument order at the call site is the only
   * thing tying title and message to their slots.
   */
  @NonNull
  public static ActionGlobalOpenDebugShareScreen actionGlobalOpenDebugShareScreen(
      @Nullable String title, @Nullable String message) {
    return NavigationDirections.actionGlobalOpenDebugShareScreen(title, message);
  }

  /**
   * Argument-free actions like this one are typed as plain NavDirections, exposing only the action
   * id and an argument bundle from NavigationDirections.
   */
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
      @NonNull String message, @Nullable String detailId, @Nullable String interestType) {
    return NavigationDirections.actionGlobalOpenInterestRecommendation(message, detailId, interestType);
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
   * Returns the specific ActionGlobalWebview type even with no parameters, because that is what
   * the delegate declares; the return type here must keep matching it.
   */
  @NonNull
  public static ActionGlobalWebview actionGlobalWebview() {
    return NavigationDirections.actionGlobalWebview();
  }

  /**
   * The storyIds array reference and initialPosition go through unchecked, so for example an empty
   * array with initialPosition 0 is forwarded as is.
   */
  @NonNull
  public static ActionGlobalDetails actionGlobalDetails(String[] storyIds, int initialPosition,
      @Nullable String shareType, @Nullable String shareId, @Nullable String shareTitle) {
    return NavigationDirections.actionGlobalDetails(storyIds, initialPosition, shareType, shareId, shareTitle);
  }

  @NonNull
  public static ActionGlobalAuth0 actionGlobalAuth0(@Nullable String loginUrl) {
    return NavigationDirections.actionGlobalAuth0(loginUrl);
  }

  /**
   * Mirrors actionGlobalDetails parameter for parameter but maps to its own NavigationDirections
   * action, so choosing between the two picks a different action, not different arguments.
   */
  @NonNull
  public static ActionGlobalStoryDetailsFragment actionGlobalStoryDetailsFragment(String[] storyIds,
      int initialPosition, @Nullable String shareType, @Nullable String shareId,
      @Nullable String shareTitle) {
    return NavigationDirections.actionGlobalStoryDetailsFragment(storyIds, initialPosition, shareType, shareId, shareTitle);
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
   * Nullable source is passed on without defaulting, leaving a null value for NavigationDirections
   * to handle.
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
   * The name omits the Global segment used by the other methods, but delegation works the same
   * way.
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
   * source is forwarded first and campaginId second; swapping them at a call site would compile
   * silently since both are nullable strings.
   */
  @NonNull
  public static ActionGlobalTrialCampaignScreen actionGlobalTrialCampaignScreen(
      @Nullable String source, @Nullable String campaginId) {
    return NavigationDirections.actionGlobalTrialCampaignScreen(source, campaginId);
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
   * daysRemaining, being a primitive int, cannot be null; any value, including 0 or a negative
   * number, is forwarded without a range check.
   */
  @NonNull
  public static ActionGlobalShareGift actionGlobalShareGift(@Nullable String giftCode,
      int daysRemaining) {
    return NavigationDirections.actionGlobalShareGift(giftCode, daysRemaining);
  }

  @NonNull
  public static ActionGlobalNoGiftLeft actionGlobalNoGiftLeft(@Nullable String giftCode) {
    return NavigationDirections.actionGlobalNoGiftLeft(giftCode);
  }

  /**
   * Building the result has no navigation effect in this method; the returned directions must
   * still be passed to a navigation call by the caller.
   */
  @NonNull
  public static NavDirections actionGlobalSubscriptionItemList() {
    return NavigationDirections.actionGlobalSubscriptionItemList();
  }
}
