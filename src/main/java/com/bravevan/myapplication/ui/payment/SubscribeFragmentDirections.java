/*
 * Gives the subscribe screen the same static factories for navigation actions as the restore
 * screen's directions class. Each factory returns whatever the same-named NavigationDirections
 * method returns, with the same arguments in the same order. No fields and no required call order
 * exist, so each method can be called on its own. Callers get NavDirections or a nested action
 * type from NavigationDirections to pass to the navigation component. Because both directions
 * classes mirror NavigationDirections, a signature change there has to be copied into both, or
 * compilation fails.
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

public class SubscribeFragmentDirections {
  /**
   * Being private, this constructor leaves the static methods as the only way in; no instance is
   * ever built or needed.
   */
  private SubscribeFragmentDirections() {
  }

  public static ActionGlobalOpenTaxonomyScreen actionGlobalOpenTaxonomyScreen(String filename) {
    // The filename argument is forwarded untouched, and the result keeps its specific
    // ActionGlobalOpenTaxonomyScreen type for the caller.
    return NavigationDirections.actionGlobalOpenTaxonomyScreen(filename);
  }

  public static ActionGlobalOpenDebugShareScreen actionGlobalOpenDebugShareScreen(String subject,
      String text) {
    // Both parameters are Strings, so a caller that swaps subject and text gets no compile error.
    return NavigationDirections.actionGlobalOpenDebugShareScreen(subject, text);
  }

  public static NavDirections actionGlobalOpenDebugCustomAlert() {
    // Factories without arguments, like this one, return plain NavDirections and do nothing beyond
    // the call into NavigationDirections.
    return NavigationDirections.actionGlobalOpenDebugCustomAlert();
  }

  public static NavDirections actionGlobalOpenHelpCustomAlert() {
    return NavigationDirections.actionGlobalOpenHelpCustomAlert();
  }

  public static ActionGlobalOpenInterestRecommendation actionGlobalOpenInterestRecommendation(
      String identity, String interestsText, String source) {
    // identity, interestsText and source are all Strings and must keep this order, since the
    // compiler cannot tell them apart.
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
    // The restore action is reachable from the subscribe screen through this delegation, like
    // every other action listed in this class.
    return NavigationDirections.actionGlobalRestore();
  }

  public static ActionGlobalWebview actionGlobalWebview() {
    return NavigationDirections.actionGlobalWebview();
  }

  public static ActionGlobalDetails actionGlobalDetails(String[] identity, int position, String tag,
      String parentTag, String filename) {
    // The same identity array reference is handed on with no copy made in this method. position is
    // not compared with the array length here, so any int goes through.
    return NavigationDirections.actionGlobalDetails(identity, position, tag, parentTag, filename);
  }

  public static ActionGlobalAuth0 actionGlobalAuth0(String source) {
    return NavigationDirections.actionGlobalAuth0(source);
  }

  public static ActionGlobalStoryDetailsFragment actionGlobalStoryDetailsFragment(String[] identity,
      int position, String tag, String parentTag, String filename) {
    // The parameter list matches actionGlobalDetails exactly, so choosing between the two actions
    // depends only on which method is called.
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
    // src goes through untouched; the subscribe dialog action below takes a String of the same
    // name, so the method name alone chooses the target.
    return NavigationDirections.actionGlobalLoginDialogFragment(src);
  }

  public static ActionGlobalSubscribeDialogFragment actionGlobalSubscribeDialogFragment(
      String src) {
    return NavigationDirections.actionGlobalSubscribeDialogFragment(src);
  }

  public static NavDirections actionPostSubscribeLoginDialogFragment() {
    // Despite the missing Global prefix in its name, this method delegates the same way as the
    // rest.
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
    // campaignId must precede shortname; since both are Strings, reversing them at a call site
    // compiles silently.
    return NavigationDirections.actionGlobalTrialCampaignScreen(campaignId, shortname);
  }

  public static NavDirections actionGlobalTrialCounterCampaignScreen() {
    return NavigationDirections.actionGlobalTrialCounterCampaignScreen();
  }

  public static NavDirections actionGlobalInterestDebugScreen() {
    return NavigationDirections.actionGlobalInterestDebugScreen();
  }

  public static ActionGlobalShareGift actionGlobalShareGift(String title, int giftPeriod) {
    // giftPeriod is not range-checked in this method, so zero or negative values are passed on as
    // given.
    return NavigationDirections.actionGlobalShareGift(title, giftPeriod);
  }

  public static ActionGlobalNoGiftLeft actionGlobalNoGiftLeft(String expiryDate) {
    // expiryDate is kept as a String; no date parsing or validation happens in this method.
    return NavigationDirections.actionGlobalNoGiftLeft(expiryDate);
  }

  public static NavDirections actionGlobalSubscriptionItemList() {
    // New actions in NavigationDirections are reachable through this class only once a matching
    // method is added here, as with the restore screen's directions class.
    return NavigationDirections.actionGlobalSubscriptionItemList();
  }
}
