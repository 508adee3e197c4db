/*
 * Lets the modal message screen build any of the global navigation actions by calling the
 * same-named method on NavigationDirections and returning what it produces. The class holds no
 * fields and needs no setup, so its methods can be called in any order. Each result is meant to go
 * to a NavController, while argument packing and defaults come from NavigationDirections, so
 * behaviour changes belong there.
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
 * Every method here is static and has a body of exactly one return statement that delegates with
 * identical arguments.
 */
public class ModalMessageFragmentDirections {
  /**
   * The constructor is private because the class is used only through static calls and never needs
   * an instance.
   */
  private ModalMessageFragmentDirections() {
  }

  @NonNull
  public static ActionGlobalOpenTaxonomyScreen actionGlobalOpenTaxonomyScreen(
      @NonNull String url) {
    return NavigationDirections.actionGlobalOpenTaxonomyScreen(url);
  }

  /**
   * title comes before link and both are String, so the compiler cannot catch a call that passes
   * them in reverse order.
   */
  @NonNull
  public static ActionGlobalOpenDebugShareScreen actionGlobalOpenDebugShareScreen(
      @NonNull String title, @NonNull String link) {
    return NavigationDirections.actionGlobalOpenDebugShareScreen(title, link);
  }

  /**
   * A no-argument action typed as NavDirections, giving only its action id and an argument bundle
   * to the navigator.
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
   * taxonomy is the one optional value; name and id must be supplied, and the order name, id,
   * taxonomy is kept when forwarding.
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
   * Returns ActionGlobalWebview rather than NavDirections despite taking no arguments, which keeps
   * that type's own members available to the caller.
   */
  @NonNull
  public static ActionGlobalWebview actionGlobalWebview() {
    return NavigationDirections.actionGlobalWebview();
  }

  /**
   * Neither a null ids nor an index outside its bounds is checked here. For example, ids {"x"}
   * with index 3 is passed along exactly as given.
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
   * Shares its parameter list with actionGlobalDetails but calls a separate NavigationDirections
   * method and returns another type, so replacing one with the other changes the destination
   * action.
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
   * A null source is allowed and forwarded unchanged, with no fallback value chosen in this class.
   */
  @NonNull
  public static ActionGlobalLoginDialogFragment actionGlobalLoginDialogFragment(
      @Nullable String source) {
    return NavigationDirections.actionGlobalLoginDialogFragment(source);
  }

  /**
   * subscribeType is required and passed as the only argument of the resulting action.
   */
  @NonNull
  public static ActionGlobalSubscribeDialogFragment actionGlobalSubscribeDialogFragment(
      @NonNull String subscribeType) {
    return NavigationDirections.actionGlobalSubscribeDialogFragment(subscribeType);
  }

  /**
   * This is the one name without Global in it, yet it forwards to NavigationDirections like every
   * other method here.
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
   * name precedes message; both are required Strings and are forwarded without any trimming or
   * validation.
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
   * The primitive giftCount cannot be null, and values such as 0 or -1 reach NavigationDirections
   * without a bounds check.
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
   * To expose a further global action through this class, a forwarding method in this same
   * one-line form must be added.
   */
  @NonNull
  public static NavDirections actionGlobalSubscriptionItemList() {
    return NavigationDirections.actionGlobalSubscriptionItemList();
  }
}
