/*
 * Builds the navigation actions that the debug screen can trigger, as static factory methods that
 * return AndroidX Navigation NavDirections objects. Each method passes its arguments unchanged, in
 * the same order, to the method of the same name on NavigationDirections and returns whatever that
 * method builds. The class holds no state and adds no logic, so the action id and argument bundle
 * of each action are decided inside NavigationDirections. Because every call is a direct
 * delegation, changing an action's parameters or return type in NavigationDirections means
 * mirroring that signature here, or this class stops compiling.
 */
package com.bravevan.myapplication.ui.debug;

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

public class DebugFragmentDirections {
  /**
   * The private constructor stops the class from being instantiated, so its members are reached
   * only through static calls; it has no fields to set up.
   */
  private DebugFragmentDirections() {
  }

  /**
   * initialTopic is passed through as is, so any handling of a null topic lies in
   * NavigationDirections, not here.
   */
  @NonNull
  public static ActionGlobalOpenTaxonomyScreen actionGlobalOpenTaxonomyScreen(
      @Nullable String initialTopic) {
    return NavigationDirections.actionGlobalOpenTaxonomyScreen(initialTopic);
  }

  /**
   * Title and message are forwarded in this order, and both are nullable strings, so swapping them
   * at a call site would compile yet put each value into the other's argument.
   */
  @NonNull
  public static ActionGlobalOpenDebugShareScreen actionGlobalOpenDebugShareScreen(
      @Nullable String title, @Nullable String message) {
    return NavigationDirections.actionGlobalOpenDebugShareScreen(title, message);
  }

  /**
   * Returns the plain NavDirections interface, matching what NavigationDirections declares for
   * this action, so callers get only the action id and arguments, with no typed setters.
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
   * Although it takes no arguments, this action returns the nested ActionGlobalWebview type rather
   * than NavDirections, mirroring the delegate; actionGlobalReaditLaterFragment,
   * actionGlobalStoriesFragment, actionGlobalFeedsFragment and actionGlobalWebviewFragment below
   * follow the same pattern.
   */
  @NonNull
  public static ActionGlobalWebview actionGlobalWebview() {
    return NavigationDirections.actionGlobalWebview();
  }

  /**
   * storyIds has no nullability annotation and initialPosition is not checked against its length,
   * so a three-element array with initialPosition 5 is forwarded exactly as given, passing the
   * same array reference on.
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
   * Takes the same five parameters in the same order as actionGlobalDetails but calls a separate
   * NavigationDirections action, so the two produce distinct actions even when given identical
   * arguments.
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
   * source may be null and is handed over untouched; actionGlobalSubscribeDialogFragment just
   * below treats its source argument the same way.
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
   * Unlike its neighbours, this method's name has no Global segment, yet it is forwarded to
   * NavigationDirections in exactly the same way as the rest.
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
   * source comes before campaginId; since both are nullable strings, the compiler cannot catch the
   * two being passed in the wrong order.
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
   * daysRemaining is a primitive int, so it can never be null and is forwarded with whatever value
   * the caller gives, such as 0 or a negative count, with no range check here.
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
   * This method itself performs no navigation; like the others it only returns the object
   * NavigationDirections builds, and the caller decides when to navigate with it.
   */
  @NonNull
  public static NavDirections actionGlobalSubscriptionItemList() {
    return NavigationDirections.actionGlobalSubscriptionItemList();
  }
}
