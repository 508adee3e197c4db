/*
 * Exposes, under the restore screen's class name, a fixed set of static factories for navigation
 * actions, each of which passes its arguments unchanged and in the same order to the same-named
 * method on NavigationDirections and returns that result. The class keeps no state and needs no
 * call order. A caller picks a method, gets back a NavDirections value or one of
 * NavigationDirections' nested action types, and hands it to the navigation component. Each body
 * is a one-line delegation, so any change to an action's signature in NavigationDirections has to
 * be copied here or this class stops compiling.
 */
package com.bravevan.myapplication.ui.payment;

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

public class RestoreFragmentDirections {
  /**
   * The private constructor blocks instantiation, so the class is reached only through its static
   * methods and has no instance state to manage.
   */
  private RestoreFragmentDirections() {
  }

  /**
   * Returns the nested ActionGlobalOpenTaxonomyScreen type instead of plain NavDirections, so
   * callers keep that more specific type; the filename is passed on with no check in this method.
   */
  public static ActionGlobalOpenTaxonomyScreen actionGlobalOpenTaxonomyScreen(String filename) {
    return NavigationDirections.actionGlobalOpenTaxonomyScreen(filename);
  }

  public static ActionGlobalOpenDebugShareScreen actionGlobalOpenDebugShareScreen(String subject,
      String text) {
    // Subject and text go on in this order, and both are Strings, so the compiler cannot catch
    // them being swapped at a call site.
    return NavigationDirections.actionGlobalOpenDebugShareScreen(subject, text);
  }

  /**
   * Actions that take no arguments, like this one, return plain NavDirections and add nothing
   * beyond the call into NavigationDirections.
   */
  public static NavDirections actionGlobalOpenDebugCustomAlert() {
    return NavigationDirections.actionGlobalOpenDebugCustomAlert();
  }

  public static NavDirections actionGlobalOpenHelpCustomAlert() {
    return NavigationDirections.actionGlobalOpenHelpCustomAlert();
  }

  public static ActionGlobalOpenInterestRecommendation actionGlobalOpenInterestRecommendation(
      String identity, String interestsText, String source) {
    // All three parameters are Strings, so identity, interestsText and source must be given in
    // exactly this order; a mix-up compiles without complaint.
    return NavigationDirections.actionGlobalOpenInterestRecommendation(identity, interestsText, source);
  }

  public static NavDirections actionGlobalOpenInterestSettingList() {
    return NavigationDirections.actionGlobalOpenInterestSettingList();
  }

  public static NavDirections actionGlobalOpenInterest() {
    return NavigationDirections.actionGlobalOpenInterest();
  }

  public static NavDirections actionGlobalOpenSearchInterest() {
    return NavigationDirections.actionGlobalOpenSearchInterest();
  }

  public static NavDirections actionGlobalPromo() {
    return NavigationDirections.actionGlobalPromo();
  }

  public static NavDirections actionGlobalRestore() {
    // The restore action is offered here too, alongside every other global action, with nothing in
    // this class excluding it.
    return NavigationDirections.actionGlobalRestore();
  }

  public static ActionGlobalWebview actionGlobalWebview() {
    return NavigationDirections.actionGlobalWebview();
  }

  public static ActionGlobalDetails actionGlobalDetails(String[] identity, int position, String tag,
      String parentTag, String filename) {
    // The identity array is handed on as the same reference and no copy is made in this method.
    // Changes the caller makes to the array afterward are therefore not isolated by anything here.
    // position is not checked against the array length in this method.
    return NavigationDirections.actionGlobalDetails(identity, position, tag, parentTag, filename);
  }

  public static ActionGlobalAuth0 actionGlobalAuth0(String source) {
    return NavigationDirections.actionGlobalAuth0(source);
  }

  public static ActionGlobalStoryDetailsFragment actionGlobalStoryDetailsFragment(String[] identity,
      int position, String tag, String parentTag, String filename) {
    // Takes the same parameter list, in the same order, as actionGlobalDetails but leads to a
    // different action. Calling the wrong one of the two still compiles because the signatures
    // match.
    return NavigationDirections.actionGlobalStoryDetailsFragment(identity, position, tag, parentTag, filename);
  }

  public static NavDirections actionGlobalSearchFragment() {
    return NavigationDirections.actionGlobalSearchFragment();
  }

  public static ActionGlobalReaditLaterFragment actionGlobalReaditLaterFragment() {
    return NavigationDirections.actionGlobalReaditLaterFragment();
  }

  public static ActionGlobalStoriesFragment actionGlobalStoriesFragment() {
    return NavigationDirections.actionGlobalStoriesFragment();
  }

  public static ActionGlobalFeedsFragment actionGlobalFeedsFragment() {
    return NavigationDirections.actionGlobalFeedsFragment();
  }

  public static ActionGlobalWebviewFragment actionGlobalWebviewFragment() {
    return NavigationDirections.actionGlobalWebviewFragment();
  }

  public static NavDirections actionGlobalSettingsFragment() {
    return NavigationDirections.actionGlobalSettingsFragment();
  }

  public static ActionGlobalLoginDialogFragment actionGlobalLoginDialogFragment(String src) {
    // src is passed on as given. actionGlobalSubscribeDialogFragment below takes a parameter with
    // the same name and type, so only the method called tells the two actions apart.
    return NavigationDirections.actionGlobalLoginDialogFragment(src);
  }

  public static ActionGlobalSubscribeDialogFragment actionGlobalSubscribeDialogFragment(
      String src) {
    return NavigationDirections.actionGlobalSubscribeDialogFragment(src);
  }

  public static NavDirections actionPostSubscribeLoginDialogFragment() {
    // This is the only method here whose name lacks the Global prefix, but it still delegates in
    // exactly the same way.
    return NavigationDirections.actionPostSubscribeLoginDialogFragment();
  }

  public static NavDirections actionGlobalNotificationCampaignScreen() {
    return NavigationDirections.actionGlobalNotificationCampaignScreen();
  }

  public static NavDirections actionGlobalSurveyScreen() {
    return NavigationDirections.actionGlobalSurveyScreen();
  }

  public static NavDirections actionGlobalIntroSurveyScreen() {
    return NavigationDirections.actionGlobalIntroSurveyScreen();
  }

  public static NavDirections actionGlobalOutroSurveyScreen() {
    return NavigationDirections.actionGlobalOutroSurveyScreen();
  }

  public static NavDirections actionGlobalCardMessageScreen() {
    return NavigationDirections.actionGlobalCardMessageScreen();
  }

  public static NavDirections actionGlobalModalMessageScreen() {
    return NavigationDirections.actionGlobalModalMessageScreen();
  }

  public static NavDirections actionGlobalBannerMessageScreen() {
    return NavigationDirections.actionGlobalBannerMessageScreen();
  }

  public static NavDirections actionGlobalImageMessageScreen() {
    return NavigationDirections.actionGlobalImageMessageScreen();
  }

  public static NavDirections actionGlobalDebugScreen() {
    return NavigationDirections.actionGlobalDebugScreen();
  }

  public static NavDirections actionGlobalDebugCampaign() {
    return NavigationDirections.actionGlobalDebugCampaign();
  }

  public static NavDirections actionGlobalDebugAffiliate() {
    return NavigationDirections.actionGlobalDebugAffiliate();
  }

  public static ActionGlobalTrialCampaignScreen actionGlobalTrialCampaignScreen(String campaignId,
      String shortname) {
    // campaignId comes before shortname, and both are Strings, so their order at each call site
    // matters.
    return NavigationDirections.actionGlobalTrialCampaignScreen(campaignId, shortname);
  }

  public static NavDirections actionGlobalTrialCounterCampaignScreen() {
    return NavigationDirections.actionGlobalTrialCounterCampaignScreen();
  }

  public static NavDirections actionGlobalInterestDebugScreen() {
    return NavigationDirections.actionGlobalInterestDebugScreen();
  }

  public static ActionGlobalShareGift actionGlobalShareGift(String title, int giftPeriod) {
    // giftPeriod is an int passed on without a range check in this method, so zero or negative
    // values reach NavigationDirections unchanged.
    return NavigationDirections.actionGlobalShareGift(title, giftPeriod);
  }

  public static ActionGlobalNoGiftLeft actionGlobalNoGiftLeft(String expiryDate) {
    // expiryDate travels as a String; no parsing or format check happens here.
    return NavigationDirections.actionGlobalNoGiftLeft(expiryDate);
  }

  public static NavDirections actionGlobalSubscriptionItemList() {
    // A new action added to NavigationDirections can be reached through this class only after a
    // matching method is added here.
    return NavigationDirections.actionGlobalSubscriptionItemList();
  }
}
