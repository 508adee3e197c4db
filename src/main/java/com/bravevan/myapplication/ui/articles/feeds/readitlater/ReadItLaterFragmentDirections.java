/*
 * Exposes the app-wide navigation actions to the read-it-later screen under a class of its own, so
 * that screen can build a destination request without naming the shared NavigationDirections
 * holder. Every static method passes its arguments unchanged and in the same order to the
 * like-named NavigationDirections factory and returns that result. This class keeps no state and
 * adds no checks. Callers hand the returned NavDirections to the navigation library, and argument
 * keys, defaults and destination ids all come from NavigationDirections. A change to any factory
 * signature there has to be repeated here and in SearchFragmentDirections, which holds the same
 * set of methods.
 */
package com.bravevan.myapplication.ui.articles.feeds.readitlater;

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

public class ReadItLaterFragmentDirections {
  /**
   * The private constructor keeps the class a plain holder of static factories, so nothing ever
   * creates an instance of it.
   */
  private ReadItLaterFragmentDirections() {
  }

  /**
   * Returns the typed action rather than plain NavDirections, so the caller keeps whatever
   * ActionGlobalOpenTaxonomyScreen offers beyond the base interface. The type string goes through
   * without any check here.
   */
  @NonNull
  public static ActionGlobalOpenTaxonomyScreen actionGlobalOpenTaxonomyScreen(
      @NonNull String type) {
    return NavigationDirections.actionGlobalOpenTaxonomyScreen(type);
  }

  /**
   * Subject and content are forwarded as given. The NonNull marks are annotations for tooling and
   * do not reject null at run time in this method.
   */
  @NonNull
  public static ActionGlobalOpenDebugShareScreen actionGlobalOpenDebugShareScreen(
      @NonNull String subject, @NonNull String content) {
    return NavigationDirections.actionGlobalOpenDebugShareScreen(subject, content);
  }

  /**
   * Actions without arguments are typed as plain NavDirections, matching what the
   * NavigationDirections factory returns for them.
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
   * Site, title and location keep their order in the forwarded call. Swapping two of these String
   * arguments at a call site still compiles but sends the wrong values to the destination.
   */
  @NonNull
  public static ActionGlobalOpenInterestRecommendation actionGlobalOpenInterestRecommendation(
      @NonNull String site, @NonNull String title, @NonNull String location) {
    return NavigationDirections.actionGlobalOpenInterestRecommendation(site, title, location);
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
   * Takes no arguments yet returns the typed ActionGlobalWebview, because the shared factory
   * declares that type.
   */
  @NonNull
  public static ActionGlobalWebview actionGlobalWebview() {
    return NavigationDirections.actionGlobalWebview();
  }

  /**
   * The ids array and currentPosition are passed on without bounds checks. For ids of length 3, a
   * currentPosition of 3 or -1 still builds the action, so any range rule is enforced only where
   * the value is read. interestedIn is the one Nullable parameter and may be null.
   */
  @NonNull
  public static ActionGlobalDetails actionGlobalDetails(@NonNull String[] ids, int currentPosition,
      @NonNull String title, @NonNull String location, @Nullable String interestedIn) {
    return NavigationDirections.actionGlobalDetails(ids, currentPosition, title, location, interestedIn);
  }

  @NonNull
  public static ActionGlobalAuth0 actionGlobalAuth0(@NonNull String referralCode) {
    return NavigationDirections.actionGlobalAuth0(referralCode);
  }

  /**
   * Has the same parameter list as actionGlobalDetails but calls the story-details factory
   * instead. The two methods differ only in which NavigationDirections method they call.
   */
  @NonNull
  public static ActionGlobalStoryDetailsFragment actionGlobalStoryDetailsFragment(
      @NonNull String[] ids, int currentPosition, @NonNull String title,
      @NonNull String location, @Nullable String interestedIn) {
    return NavigationDirections.actionGlobalStoryDetailsFragment(ids, currentPosition, title, location, interestedIn);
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
   * The message string is forwarded unchanged to the login dialog action.
   */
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
   * Unlike the others, this name has no Global prefix, yet it still delegates to
   * NavigationDirections like every other method here.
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
   * campaignId and trialLengthLabel are both Strings, so their order here must match the order in
   * the shared factory.
   */
  @NonNull
  public static ActionGlobalTrialCampaignScreen actionGlobalTrialCampaignScreen(
      @NonNull String campaignId, @NonNull String trialLengthLabel) {
    return NavigationDirections.actionGlobalTrialCampaignScreen(campaignId, trialLengthLabel);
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
   * remainingGifts is an int with no range check here, so 0 or a negative count is forwarded as
   * is. actionGlobalNoGiftLeft below is a separate action and is not chosen by this count.
   */
  @NonNull
  public static ActionGlobalShareGift actionGlobalShareGift(@NonNull String interestTitle,
      int remainingGifts) {
    return NavigationDirections.actionGlobalShareGift(interestTitle, remainingGifts);
  }

  @NonNull
  public static ActionGlobalNoGiftLeft actionGlobalNoGiftLeft(@NonNull String interestTitle) {
    return NavigationDirections.actionGlobalNoGiftLeft(interestTitle);
  }

  /**
   * This is the last of the forwarding factories. A new global action added to
   * NavigationDirections needs a matching method here before it can be reached through this class.
   */
  @NonNull
  public static NavDirections actionGlobalSubscriptionItemList() {
    return NavigationDirections.actionGlobalSubscriptionItemList();
  }
}
