/*
 * Gives code in the interest setting list package a local way to reach the app-wide navigation
 * actions. Each static method hands its arguments unchanged, in the same order, to the factory of
 * the same name on NavigationDirections and returns that factory's result. It adds no checks,
 * defaults or state. A NavDirections result is what an androidx NavController's navigate call
 * accepts, carrying an action id and an argument bundle. Nothing is cached or shared, so the
 * methods can be called in any order and any number of times.
 */
package com.bravevan.myapplication.ui.interest.list;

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
 * Holds only static forwarding methods, so renaming a NavigationDirections factory or changing its
 * parameters or return type must be mirrored here or this class stops compiling.
 */
public class InterestSettingListFragmentDirections {
  /**
   * Private and empty so the class cannot be instantiated; every member is reached statically
   * through the class name.
   */
  private InterestSettingListFragmentDirections() {
  }

  @NonNull
  public static ActionGlobalOpenTaxonomyScreen actionGlobalOpenTaxonomyScreen(
      @NonNull String taxonomyCode) {
    return NavigationDirections.actionGlobalOpenTaxonomyScreen(taxonomyCode);
  }

  /**
   * Both parameters are Strings in the order sharing, then source, so a call that swaps them still
   * compiles and the values land in the wrong slots.
   */
  @NonNull
  public static ActionGlobalOpenDebugShareScreen actionGlobalOpenDebugShareScreen(
      @NonNull String sharing, @NonNull String source) {
    return NavigationDirections.actionGlobalOpenDebugShareScreen(sharing, source);
  }

  /**
   * Argument-free actions like this one are typed as the plain NavDirections interface, so callers
   * see only what that interface declares, such as the action id and argument bundle.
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
   * The three display strings share one type and go through in the order title, message,
   * buttonText, so the compiler cannot catch a swapped pair.
   */
  @NonNull
  public static ActionGlobalOpenInterestRecommendation actionGlobalOpenInterestRecommendation(
      @NonNull String title, @NonNull String message, @NonNull String buttonText) {
    return NavigationDirections.actionGlobalOpenInterestRecommendation(title, message, buttonText);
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
   * Unlike most argument-free actions here, this returns the nested ActionGlobalWebview type, so
   * callers keep access to whatever members that type declares.
   */
  @NonNull
  public static ActionGlobalWebview actionGlobalWebview() {
    return NavigationDirections.actionGlobalWebview();
  }

  /**
   * data and the three strings may be null. index is not checked against data, so with a
   * three-element array an index of 5 still reaches NavigationDirections unchanged.
   */
  @NonNull
  public static ActionGlobalDetails actionGlobalDetails(@Nullable String[] data, int index,
      @Nullable String source, @Nullable String taxonomyCode, @Nullable String categoryId) {
    return NavigationDirections.actionGlobalDetails(data, index, source, taxonomyCode, categoryId);
  }

  @NonNull
  public static ActionGlobalAuth0 actionGlobalAuth0(@Nullable String actionType) {
    return NavigationDirections.actionGlobalAuth0(actionType);
  }

  /**
   * Same shape as actionGlobalDetails except that the last argument is collectionId instead of
   * categoryId. Both are nullable Strings, so calling the wrong factory compiles without
   * complaint.
   */
  @NonNull
  public static ActionGlobalStoryDetailsFragment actionGlobalStoryDetailsFragment(
      @Nullable String[] data, int index, @Nullable String source, @Nullable String taxonomyCode,
      @Nullable String collectionId) {
    return NavigationDirections.actionGlobalStoryDetailsFragment(data, index, source, taxonomyCode, collectionId);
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
   * order is a required String forwarded unchanged. The subscribe dialog factory below takes a
   * parameter with the same name and type.
   */
  @NonNull
  public static ActionGlobalLoginDialogFragment actionGlobalLoginDialogFragment(
      @NonNull String order) {
    return NavigationDirections.actionGlobalLoginDialogFragment(order);
  }

  @NonNull
  public static ActionGlobalSubscribeDialogFragment actionGlobalSubscribeDialogFragment(
      @NonNull String order) {
    return NavigationDirections.actionGlobalSubscribeDialogFragment(order);
  }

  /**
   * Lacks the Global prefix of its neighbours but is resolved and forwarded to
   * NavigationDirections the same way.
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
   * storyId and video are both required Strings passed in that order, so a swap is not caught at
   * compile time.
   */
  @NonNull
  public static ActionGlobalTrialCampaignScreen actionGlobalTrialCampaignScreen(@NonNull String
      storyId, @NonNull String video) {
    return NavigationDirections.actionGlobalTrialCampaignScreen(storyId, video);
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
   * duration is forwarded as a raw int with no range enforced here, so zero or a negative value
   * passes through untouched.
   */
  @NonNull
  public static ActionGlobalShareGift actionGlobalShareGift(@NonNull String giftId, int duration) {
    return NavigationDirections.actionGlobalShareGift(giftId, duration);
  }

  @NonNull
  public static ActionGlobalNoGiftLeft actionGlobalNoGiftLeft(@NonNull String user) {
    return NavigationDirections.actionGlobalNoGiftLeft(user);
  }

  @NonNull
  public static NavDirections actionGlobalSubscriptionItemList() {
    return NavigationDirections.actionGlobalSubscriptionItemList();
  }
}
