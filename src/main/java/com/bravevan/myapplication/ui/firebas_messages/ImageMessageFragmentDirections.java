/*
 * Gives the image message screen access to the app-wide navigation actions by forwarding each call
 * to the method of the same name on NavigationDirections and returning its result unchanged.
 * Nothing is stored and calls need no set order: a caller picks a method, gets a NavDirections or
 * a more specific action object, and passes it to a NavController to navigate. Argument bundling
 * and any defaults live in NavigationDirections, so changing an action's behaviour means changing
 * it there.
 */
package com.bravevan.myapplication.ui.firebas_messages;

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

/**
 * Holds only static methods, each a one-line delegation to the NavigationDirections method with
 * the same name and parameter list.
 */
public class ImageMessageFragmentDirections {
  /**
   * The private constructor stops instances from being made, since every member is static and
   * there is no state to hold.
   */
  private ImageMessageFragmentDirections() {
  }

  @NonNull
  public static ActionGlobalOpenTaxonomyScreen actionGlobalOpenTaxonomyScreen(
      @NonNull String url) {
    return NavigationDirections.actionGlobalOpenTaxonomyScreen(url);
  }

  /**
   * Both parameters are String and keep their positions, so swapping title and link at a call site
   * would compile but put each value in the other's slot.
   */
  @NonNull
  public static ActionGlobalOpenDebugShareScreen actionGlobalOpenDebugShareScreen(
      @NonNull String title, @NonNull String link) {
    return NavigationDirections.actionGlobalOpenDebugShareScreen(title, link);
  }

  /**
   * Takes no arguments and returns the plain NavDirections interface, which carries only an action
   * id and an argument bundle.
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
   * Only taxonomy may be null; name and id are marked non-null, and all three are passed in the
   * order received.
   */
  @NonNull
  public static ActionGlobalOpenInterestRecommendation actionGlobalOpenInterestRecommendation(
      @NonNull String name, @NonNull String id, @Nullable String taxonomy) {
    return NavigationDirections.actionGlobalOpenInterestRecommendation(name, id, taxonomy);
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
   * Even with no arguments this returns the specific ActionGlobalWebview type rather than
   * NavDirections, so callers keep access to that type's own members.
   */
  @NonNull
  public static ActionGlobalWebview actionGlobalWebview() {
    return NavigationDirections.actionGlobalWebview();
  }

  /**
   * ids may be null, and index is not checked against the array here. For example, ids {"a","b"}
   * with index 5 is forwarded as is, so any range handling happens further on.
   */
  @NonNull
  public static ActionGlobalDetails actionGlobalDetails(@Nullable String[] ids, int index,
      @NonNull String title, @NonNull String imageUrl, @Nullable String cm) {
    return NavigationDirections.actionGlobalDetails(ids, index, title, imageUrl, cm);
  }

  @NonNull
  public static ActionGlobalAuth0 actionGlobalAuth0(@NonNull String url) {
    return NavigationDirections.actionGlobalAuth0(url);
  }

  /**
   * Has the same five parameters in the same order as actionGlobalDetails but calls a different
   * NavigationDirections method and returns a different action type, so the two are not
   * interchangeable.
   */
  @NonNull
  public static ActionGlobalStoryDetailsFragment actionGlobalStoryDetailsFragment(
      @Nullable String[] ids, int index, @NonNull String title, @NonNull String imageUrl,
      @Nullable String cm) {
    return NavigationDirections.actionGlobalStoryDetailsFragment(ids, index, title, imageUrl, cm);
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
   * source is nullable, so a caller with no origin to report can pass null; it is forwarded
   * without a substitute value.
   */
  @NonNull
  public static ActionGlobalLoginDialogFragment actionGlobalLoginDialogFragment(
      @Nullable String source) {
    return NavigationDirections.actionGlobalLoginDialogFragment(source);
  }

  @NonNull
  public static ActionGlobalSubscribeDialogFragment actionGlobalSubscribeDialogFragment(
      @NonNull String subscribeType) {
    return NavigationDirections.actionGlobalSubscribeDialogFragment(subscribeType);
  }

  /**
   * Unlike its neighbours, this name has no Global part, but it delegates to NavigationDirections
   * in the same way.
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
   * name and message are both required and passed in that order; nothing is trimmed or validated
   * in this class.
   */
  @NonNull
  public static ActionGlobalTrialCampaignScreen actionGlobalTrialCampaignScreen(
      @NonNull String name, @NonNull String message) {
    return NavigationDirections.actionGlobalTrialCampaignScreen(name, message);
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
   * giftCount is a primitive int, so it cannot be null. Any value, including 0 or a negative
   * count, passes through with no range check here.
   */
  @NonNull
  public static ActionGlobalShareGift actionGlobalShareGift(@NonNull String giftCode,
      int giftCount) {
    return NavigationDirections.actionGlobalShareGift(giftCode, giftCount);
  }

  @NonNull
  public static ActionGlobalNoGiftLeft actionGlobalNoGiftLeft(@NonNull String trackingId) {
    return NavigationDirections.actionGlobalNoGiftLeft(trackingId);
  }

  /**
   * A new NavigationDirections action can only be reached through this class once a matching
   * forwarding method like this one is added.
   */
  @NonNull
  public static NavDirections actionGlobalSubscriptionItemList() {
    return NavigationDirections.actionGlobalSubscriptionItemList();
  }
}
