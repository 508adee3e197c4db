/*
 * Offers static methods that each produce a navigation action, typed as NavDirections or as a
 * nested action class of NavigationDirections, for use with the androidx Navigation library. Every
 * method calls the NavigationDirections static method of the same name with its own parameters in
 * the same order and returns that object unchanged. No state is kept and calls have no required
 * order. The method set matches SettingsFragmentDirections one for one, so a change to a
 * NavigationDirections signature reaches both classes.
 */
package com.bravevan.myapplication.ui.survey;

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

public class SurveyFragmentDirections {
  /**
   * Private so the class cannot be instantiated, since it holds only static methods.
   */
  private SurveyFragmentDirections() {
  }

  @NonNull
  public static ActionGlobalOpenTaxonomyScreen actionGlobalOpenTaxonomyScreen(
      @NonNull String taxonomyId) {
    return NavigationDirections.actionGlobalOpenTaxonomyScreen(taxonomyId);
  }

  /**
   * Both parameters are String, so the compiler will not flag a caller that swaps title and text.
   * The forwarded order is shareTitle, then shareText.
   */
  @NonNull
  public static ActionGlobalOpenDebugShareScreen actionGlobalOpenDebugShareScreen(
      @NonNull String shareTitle, @NonNull String shareText) {
    return NavigationDirections.actionGlobalOpenDebugShareScreen(shareTitle, shareText);
  }

  /**
   * Returned as plain NavDirections, so callers see only that interface's members. Methods that
   * return a nested action type give access to that type's members too.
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
   * interestId, source and type are all String and travel by position only, so a call with them
   * out of order compiles and sends the wrong value to each.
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
   * No parameters, but the return type is the nested ActionGlobalWebview class rather than
   * NavDirections.
   */
  @NonNull
  public static ActionGlobalWebview actionGlobalWebview() {
    return NavigationDirections.actionGlobalWebview();
  }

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
   * Shares its parameter list with actionGlobalDetails but calls a different NavigationDirections
   * method and returns a different nested type, so choosing between them decides which action is
   * built.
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
   * This name lacks the Global segment its neighbours have, but it forwards to the identically
   * named NavigationDirections method all the same.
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
   * triggerPoint and campaignId are both String and are forwarded in this order, so a swapped call
   * site compiles silently.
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
   * friendHostNetId is a primitive int: it cannot be null, and no range check is done here, so
   * zero or negative values pass on as given. articleId alone may be null.
   */
  @NonNull
  public static ActionGlobalShareGift actionGlobalShareGift(@Nullable String articleId,
      int friendHostNetId) {
    return NavigationDirections.actionGlobalShareGift(articleId, friendHostNetId);
  }

  /**
   * A null articleId is accepted and forwarded with no substitute value.
   */
  @NonNull
  public static ActionGlobalNoGiftLeft actionGlobalNoGiftLeft(@Nullable String articleId) {
    return NavigationDirections.actionGlobalNoGiftLeft(articleId);
  }

  /**
   * Each method names its NavigationDirections target directly, so renaming or removing a target
   * there stops this class from compiling.
   */
  @NonNull
  public static NavDirections actionGlobalSubscriptionItemList() {
    return NavigationDirections.actionGlobalSubscriptionItemList();
  }
}
