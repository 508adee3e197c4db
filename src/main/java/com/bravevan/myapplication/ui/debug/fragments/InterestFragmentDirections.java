/*
 * Gives the interest screen static factory methods, one per app-wide navigation action. Each one
 * forwards its arguments unchanged, in the same order, to the same-named static method on
 * NavigationDirections and returns that result as is. No fields or shared state exist, and no
 * method calls another, so calls can be made in any order. Results typed as NavDirections carry
 * the action id and argument bundle that the androidx Navigation controller consumes. Which
 * destination and argument keys each result holds is decided entirely inside NavigationDirections.
 */
package com.bravevan.myapplication.ui.debug.fragments;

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

public class InterestFragmentDirections {
  /**
   * The constructor is private and empty so the class cannot be instantiated; every member is
   * static and none needs an instance.
   */
  private InterestFragmentDirections() {
  }

  @NonNull
  public static ActionGlobalOpenTaxonomyScreen actionGlobalOpenTaxonomyScreen(
      @NonNull String taxonomyId) {
    return NavigationDirections.actionGlobalOpenTaxonomyScreen(taxonomyId);
  }

  /**
   * title comes first and text second, the order NavigationDirections takes. Both are Strings, so
   * swapping them still compiles but puts each value in the wrong slot.
   */
  @NonNull
  public static ActionGlobalOpenDebugShareScreen actionGlobalOpenDebugShareScreen(
      @NonNull String title, @NonNull String text) {
    return NavigationDirections.actionGlobalOpenDebugShareScreen(title, text);
  }

  /**
   * Parameterless actions like this one return the plain NavDirections interface, so callers see
   * only the interface's members and no action-specific setters.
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
   * The three strings are passed by position as interestId, title, source, and none is trimmed or
   * validated on the way.
   */
  @NonNull
  public static ActionGlobalOpenInterestRecommendation actionGlobalOpenInterestRecommendation(
      @NonNull String interestId, @NonNull String title, @NonNull String source) {
    return NavigationDirections.actionGlobalOpenInterestRecommendation(interestId, title, source);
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
   * Although it takes no arguments, this returns the nested type ActionGlobalWebview rather than
   * NavDirections, so members declared on that type stay reachable without a cast.
   */
  @NonNull
  public static ActionGlobalWebview actionGlobalWebview() {
    return NavigationDirections.actionGlobalWebview();
  }

  /**
   * idArray and idx are only forwarded, with no bounds check and no copy of the array made here.
   * For example, a two-entry idArray with idx 5 passes through unchanged, and any range handling
   * lies with the code that later reads them.
   */
  @NonNull
  public static ActionGlobalDetails actionGlobalDetails(@NonNull String[] idArray, int idx,
      @NonNull String stage, @NonNull String frame, @NonNull String cluster) {
    return NavigationDirections.actionGlobalDetails(idArray, idx, stage, frame, cluster);
  }

  @NonNull
  public static ActionGlobalAuth0 actionGlobalAuth0(@NonNull String uri) {
    return NavigationDirections.actionGlobalAuth0(uri);
  }

  /**
   * This takes the same five parameters in the same order as actionGlobalDetails but calls a
   * different NavigationDirections method. The two are not interchangeable even though their
   * signatures match.
   */
  @NonNull
  public static ActionGlobalStoryDetailsFragment actionGlobalStoryDetailsFragment(
      @NonNull String[] idArray, int idx, @NonNull String stage, @NonNull String frame,
      @NonNull String cluster) {
    return NavigationDirections.actionGlobalStoryDetailsFragment(idArray, idx, stage, frame, cluster);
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
   * The login and subscribe dialog actions each take a single syncId. They differ only in which
   * NavigationDirections factory they call.
   */
  @NonNull
  public static ActionGlobalLoginDialogFragment actionGlobalLoginDialogFragment(
      @NonNull String syncId) {
    return NavigationDirections.actionGlobalLoginDialogFragment(syncId);
  }

  @NonNull
  public static ActionGlobalSubscribeDialogFragment actionGlobalSubscribeDialogFragment(
      @NonNull String syncId) {
    return NavigationDirections.actionGlobalSubscribeDialogFragment(syncId);
  }

  /**
   * Unlike its neighbours, this name has no Global part, yet it is forwarded to
   * NavigationDirections in exactly the same way.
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
   * trialId comes before uniqueId, and both are Strings, so a swapped call compiles silently.
   */
  @NonNull
  public static ActionGlobalTrialCampaignScreen actionGlobalTrialCampaignScreen(
      @NonNull String trialId, @NonNull String uniqueId) {
    return NavigationDirections.actionGlobalTrialCampaignScreen(trialId, uniqueId);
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
   * reference is a primitive int, so it can never be null. Any value, including zero or a negative
   * number, is passed on unchanged.
   */
  @NonNull
  public static ActionGlobalShareGift actionGlobalShareGift(@NonNull String uniqueId,
      int reference) {
    return NavigationDirections.actionGlobalShareGift(uniqueId, reference);
  }

  /**
   * This takes the same uniqueId argument as actionGlobalShareGift but no reference.
   */
  @NonNull
  public static ActionGlobalNoGiftLeft actionGlobalNoGiftLeft(@NonNull String uniqueId) {
    return NavigationDirections.actionGlobalNoGiftLeft(uniqueId);
  }

  /**
   * The list ends here. A new global action added to NavigationDirections needs a same-named
   * forwarding method in this class too, or callers going through this class will not see it.
   */
  @NonNull
  public static NavDirections actionGlobalSubscriptionItemList() {
    return NavigationDirections.actionGlobalSubscriptionItemList();
  }
}
