/*
 * Supplies static factory methods that each return a navigation action for a caller to pass to the
 * androidx Navigation library, typed either as the NavDirections interface or as a nested action
 * class of NavigationDirections. No method does work of its own: each one calls the
 * NavigationDirections static method of the same name, passes its parameters on in the same order,
 * and returns that result unchanged. The class holds no state and needs no call order, so any
 * method can be used at any time through this class name from this package.
 */
package com.bravevan.myapplication.ui.setting;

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

public class SettingsFragmentDirections {
  /**
   * The private constructor blocks instantiation, because the class carries only static methods.
   */
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static ActionGlobalOpenTaxonomyScreen actionGlobalOpenTaxonomyScreen(
      @NonNull String taxonomyId) {
    return NavigationDirections.actionGlobalOpenTaxonomyScreen(taxonomyId);
  }

  /**
   * shareTitle and shareText are both String, so a call site that swaps them still compiles. The
   * order must stay title first, text second to line up with the forwarded call.
   */
  @NonNull
  public static ActionGlobalOpenDebugShareScreen actionGlobalOpenDebugShareScreen(
      @NonNull String shareTitle, @NonNull String shareText) {
    return NavigationDirections.actionGlobalOpenDebugShareScreen(shareTitle, shareText);
  }

  /**
   * Actions that take no arguments, like this one, are typed as plain NavDirections and expose
   * only that interface. Actions with a nested return type let callers use that class's own
   * members.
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
   * All three parameters are String and are forwarded by position. The compiler cannot catch a
   * call that puts source where interestId belongs, so keep the order interestId, source, type.
   */
  @NonNull
  public static ActionGlobalOpenInterestRecommendation actionGlobalOpenInterestRecommendation(
      @NonNull String interestId, @NonNull String source, @NonNull String type) {
    return NavigationDirections.actionGlobalOpenInterestRecommendation(interestId, source, type);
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
   * Even though it takes no arguments, this returns the nested ActionGlobalWebview type rather
   * than NavDirections, so the result keeps that class's members.
   */
  @NonNull
  public static ActionGlobalWebview actionGlobalWebview() {
    return NavigationDirections.actionGlobalWebview();
  }

  /**
   * ids may be null, and position is not checked against it here. With ids null and position 3,
   * both values still pass through unchanged. section, searchQuery and entryPoint are all String,
   * so mixing them up at a call site compiles.
   */
  @NonNull
  public static ActionGlobalDetails actionGlobalDetails(@Nullable String[] ids, int position,
      @NonNull String section, @Nullable String searchQuery, @NonNull String entryPoint) {
    return NavigationDirections.actionGlobalDetails(ids, position, section, searchQuery, entryPoint);
  }

  @NonNull
  public static ActionGlobalAuth0 actionGlobalAuth0(@NonNull String state) {
    return NavigationDirections.actionGlobalAuth0(state);
  }

  /**
   * Takes the same five parameters in the same order as actionGlobalDetails. It forwards to a
   * different NavigationDirections method and returns a different nested type, so the two cannot
   * be swapped at a call site.
   */
  @NonNull
  public static ActionGlobalStoryDetailsFragment actionGlobalStoryDetailsFragment(
      @Nullable String[] ids, int position, @NonNull String section,
      @Nullable String searchQuery, @NonNull String entryPoint) {
    return NavigationDirections.actionGlobalStoryDetailsFragment(ids, position, section, searchQuery, entryPoint);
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
  public static ActionGlobalLoginDialogFragment actionGlobalLoginDialogFragment(@Nullable String reason) {
    return NavigationDirections.actionGlobalLoginDialogFragment(reason);
  }

  @NonNull
  public static ActionGlobalSubscribeDialogFragment actionGlobalSubscribeDialogFragment(
      @NonNull String networkType) {
    return NavigationDirections.actionGlobalSubscribeDialogFragment(networkType);
  }

  /**
   * Unlike its neighbours, this name has no Global segment, yet it still forwards to the
   * NavigationDirections method of the same name.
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
   * triggerPoint and campaignId are both String and are passed by position, so their order here
   * has to match the call below.
   */
  @NonNull
  public static ActionGlobalTrialCampaignScreen actionGlobalTrialCampaignScreen(
      @NonNull String triggerPoint, @NonNull String campaignId) {
    return NavigationDirections.actionGlobalTrialCampaignScreen(triggerPoint, campaignId);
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
   * friendHostNetId is a primitive int, so it can never be null, and any value, negative ones
   * included, passes through unchecked. Only articleId may be null.
   */
  @NonNull
  public static ActionGlobalShareGift actionGlobalShareGift(@Nullable String articleId,
      int friendHostNetId) {
    return NavigationDirections.actionGlobalShareGift(articleId, friendHostNetId);
  }

  /**
   * articleId may be null and is forwarded without a fallback value.
   */
  @NonNull
  public static ActionGlobalNoGiftLeft actionGlobalNoGiftLeft(@Nullable String articleId) {
    return NavigationDirections.actionGlobalNoGiftLeft(articleId);
  }

  /**
   * Renaming or removing any target method in NavigationDirections breaks compilation of the
   * matching call in this class, because each method names its target directly.
   */
  @NonNull
  public static NavDirections actionGlobalSubscriptionItemList() {
    return NavigationDirections.actionGlobalSubscriptionItemList();
  }
}
