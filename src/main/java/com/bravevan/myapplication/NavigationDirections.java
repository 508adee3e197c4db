/*
 * Builds the navigation actions that can be fired from any screen. Each static factory returns
 * either a plain ActionOnlyNavDirections holding just an action id, or an instance of a nested
 * class that keeps its arguments in a HashMap keyed by the Bundle key names. Required non-null
 * arguments are checked in the constructor and in their setters; optional ones come from chainable
 * setters. getArguments turns the map into a fresh Bundle and writes declared defaults for
 * optional keys never set. The getters, equals, hashCode and toString all read that same map, so
 * whether a key is present matters as well as its value.
 */
package com.bravevan.myapplication;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Global actions of the navigation graph (res/navigation/navigation.xml). Every generated
 * *Directions class forwards its global actions here. Written in the style of the generated
 * siblings: arguments are kept in a map keyed by the names the destinations read.
 */
public class NavigationDirections {
  /**
   * Private, so the class serves only as a holder of static factories and nested action types.
   */
  private NavigationDirections() {
  }

  @NonNull
  public static ActionGlobalOpenTaxonomyScreen actionGlobalOpenTaxonomyScreen(@NonNull String storyId) {
    return new ActionGlobalOpenTaxonomyScreen(storyId);
  }

  /**
   * Both arguments are required. The constructor checks storyId first, so if both are null the
   * message names storyId.
   */
  @NonNull
  public static ActionGlobalOpenDebugShareScreen actionGlobalOpenDebugShareScreen(@NonNull String storyId, @NonNull String shareContent) {
    return new ActionGlobalOpenDebugShareScreen(storyId, shareContent);
  }

  /**
   * Argument-free actions need no class of their own: ActionOnlyNavDirections carries the action
   * id and an empty Bundle.
   */
  @NonNull
  public static NavDirections actionGlobalOpenDebugCustomAlert() {
    return new ActionOnlyNavDirections(R.id.action_global_openDebugCustomAlert);
  }

  @NonNull
  public static NavDirections actionGlobalOpenHelpCustomAlert() {
    return new ActionOnlyNavDirections(R.id.action_global_openHelpCustomAlert);
  }

  /**
   * The three Java parameters end up under the snake_case keys interest_id, interest_keyword and
   * interest_type in the map and the Bundle.
   */
  @NonNull
  public static ActionGlobalOpenInterestRecommendation actionGlobalOpenInterestRecommendation(@NonNull String interestId, @NonNull String interestKeyword, @NonNull String interestType) {
    return new ActionGlobalOpenInterestRecommendation(interestId, interestKeyword, interestType);
  }

  @NonNull
  public static NavDirections actionGlobalOpenInterestSettingList() {
    return new ActionOnlyNavDirections(R.id.action_global_openInterestSettingList);
  }

  @NonNull
  public static NavDirections actionGlobalOpenInterest() {
    return new ActionOnlyNavDirections(R.id.action_global_openInterest);
  }

  @NonNull
  public static NavDirections actionGlobalOpenSearchInterest() {
    return new ActionOnlyNavDirections(R.id.action_global_openSearchInterest);
  }

  @NonNull
  public static NavDirections actionGlobalPromo() {
    return new ActionOnlyNavDirections(R.id.action_global_promo);
  }

  @NonNull
  public static NavDirections actionGlobalRestore() {
    return new ActionOnlyNavDirections(R.id.action_global_restore);
  }

  /**
   * Nothing is passed at creation. webviewUrl is optional, added through setWebviewUrl, and
   * defaults to null in the Bundle.
   */
  @NonNull
  public static ActionGlobalWebview actionGlobalWebview() {
    return new ActionGlobalWebview();
  }

  /**
   * gifted has no parameter here; it stays false unless setGifted is called on the returned
   * object.
   */
  @NonNull
  public static ActionGlobalDetails actionGlobalDetails(@NonNull String[] ids, int position, @NonNull String utmMedium, @NonNull String title, @Nullable String giftedExpiresOn) {
    return new ActionGlobalDetails(ids, position, utmMedium, title, giftedExpiresOn);
  }

  /**
   * ID is required and stored under the upper-case key ID.
   */
  @NonNull
  public static ActionGlobalAuth0 actionGlobalAuth0(@NonNull String ID) {
    return new ActionGlobalAuth0(ID);
  }

  /**
   * Takes the same five arguments as actionGlobalDetails but yields a different class and action
   * id, so the two results are never equal.
   */
  @NonNull
  public static ActionGlobalStoryDetailsFragment actionGlobalStoryDetailsFragment(@NonNull String[] ids, int position, @NonNull String utmMedium, @NonNull String title, @Nullable String giftedExpiresOn) {
    return new ActionGlobalStoryDetailsFragment(ids, position, utmMedium, title, giftedExpiresOn);
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_searchFragment);
  }

  /**
   * categoryId is left unset here, so the Bundle gets readitlater unless setCategoryId is called.
   */
  @NonNull
  public static ActionGlobalReaditLaterFragment actionGlobalReaditLaterFragment() {
    return new ActionGlobalReaditLaterFragment();
  }

  /**
   * This action carries no arguments at all, yet it has its own class rather than an
   * ActionOnlyNavDirections.
   */
  @NonNull
  public static ActionGlobalStoriesFragment actionGlobalStoriesFragment() {
    return new ActionGlobalStoriesFragment();
  }

  /**
   * All three arguments are optional; left unset, they default to latestNews, null and false.
   */
  @NonNull
  public static ActionGlobalFeedsFragment actionGlobalFeedsFragment() {
    return new ActionGlobalFeedsFragment();
  }

  @NonNull
  public static ActionGlobalWebviewFragment actionGlobalWebviewFragment() {
    return new ActionGlobalWebviewFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_settingsFragment);
  }

  /**
   * Same shape as actionGlobalAuth0, a single required ID, but bound to the login dialog action
   * id.
   */
  @NonNull
  public static ActionGlobalLoginDialogFragment actionGlobalLoginDialogFragment(@NonNull String ID) {
    return new ActionGlobalLoginDialogFragment(ID);
  }

  /**
   * productId may be null and is stored even then, so the Bundle always has that key. title is
   * optional and added through setTitle.
   */
  @NonNull
  public static ActionGlobalSubscribeDialogFragment actionGlobalSubscribeDialogFragment(@Nullable String productId) {
    return new ActionGlobalSubscribeDialogFragment(productId);
  }

  @NonNull
  public static NavDirections actionPostSubscribeLoginDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_postSubscribeLoginDialogFragment);
  }

  @NonNull
  public static NavDirections actionGlobalNotificationCampaignScreen() {
    return new ActionOnlyNavDirections(R.id.action_global_notificationCampaignScreen);
  }

  @NonNull
  public static NavDirections actionGlobalSurveyScreen() {
    return new ActionOnlyNavDirections(R.id.action_global_surveyScreen);
  }

  @NonNull
  public static NavDirections actionGlobalIntroSurveyScreen() {
    return new ActionOnlyNavDirections(R.id.action_global_introSurveyScreen);
  }

  @NonNull
  public static NavDirections actionGlobalOutroSurveyScreen() {
    return new ActionOnlyNavDirections(R.id.action_global_outroSurveyScreen);
  }

  @NonNull
  public static NavDirections actionGlobalCardMessageScreen() {
    return new ActionOnlyNavDirections(R.id.action_global_cardMessageScreen);
  }

  @NonNull
  public static NavDirections actionGlobalModalMessageScreen() {
    return new ActionOnlyNavDirections(R.id.action_global_modalMessageScreen);
  }

  @NonNull
  public static NavDirections actionGlobalBannerMessageScreen() {
    return new ActionOnlyNavDirections(R.id.action_global_bannerMessageScreen);
  }

  @NonNull
  public static NavDirections actionGlobalImageMessageScreen() {
    return new ActionOnlyNavDirections(R.id.action_global_imageMessageScreen);
  }

  @NonNull
  public static NavDirections actionGlobalDebugScreen() {
    return new ActionOnlyNavDirections(R.id.action_global_debugScreen);
  }

  @NonNull
  public static NavDirections actionGlobalDebugCampaign() {
    return new ActionOnlyNavDirections(R.id.action_global_debugCampaign);
  }

  @NonNull
  public static NavDirections actionGlobalDebugAffiliate() {
    return new ActionOnlyNavDirections(R.id.action_global_debugAffiliate);
  }

  /**
   * Both ids are nullable and stored as given, so null values still appear as keys in the Bundle.
   */
  @NonNull
  public static ActionGlobalTrialCampaignScreen actionGlobalTrialCampaignScreen(@Nullable String campaignId, @Nullable String offerId) {
    return new ActionGlobalTrialCampaignScreen(campaignId, offerId);
  }

  @NonNull
  public static NavDirections actionGlobalTrialCounterCampaignScreen() {
    return new ActionOnlyNavDirections(R.id.action_global_trialCounterCampaignScreen);
  }

  @NonNull
  public static NavDirections actionGlobalInterestDebugScreen() {
    return new ActionOnlyNavDirections(R.id.action_global_interestDebugScreen);
  }

  @NonNull
  public static ActionGlobalShareGift actionGlobalShareGift(@NonNull String articleUrl, int articleLeft) {
    return new ActionGlobalShareGift(articleUrl, articleLeft);
  }

  /**
   * Requires articleUrl only; no remaining count travels with this action.
   */
  @NonNull
  public static ActionGlobalNoGiftLeft actionGlobalNoGiftLeft(@NonNull String articleUrl) {
    return new ActionGlobalNoGiftLeft(articleUrl);
  }

  /**
   * Like the other argument-free actions, it gives the destination an empty Bundle.
   */
  @NonNull
  public static NavDirections actionGlobalSubscriptionItemList() {
    return new ActionOnlyNavDirections(R.id.action_global_subscriptionItemList);
  }

  /**
   * Action holding one required argument, storyId. An instance starts from the factory with that
   * key already present, so getArguments always writes it.
   */
  public static class ActionGlobalOpenTaxonomyScreen implements NavDirections {
    /**
     * Raw HashMap from argument name to value. A key's presence, even with a null value, is what
     * getArguments and equals test.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalOpenTaxonomyScreen(@NonNull String storyId) {
      // Rejects null explicitly with IllegalArgumentException; the @NonNull annotation would not
      // stop a Java caller.
      if (storyId == null) {
        throw new IllegalArgumentException("Argument \"storyId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storyId", storyId);
    }

    /**
     * Replaces storyId on this same object and returns it for chaining, with the same null check
     * as the constructor.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalOpenTaxonomyScreen setStoryId(@NonNull String storyId) {
      if (storyId == null) {
        throw new IllegalArgumentException("Argument \"storyId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storyId", storyId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so editing the returned Bundle leaves this object's
      // map unchanged.
      Bundle __result = new Bundle();
      if (arguments.containsKey("storyId")) {
        String storyId = (String) arguments.get("storyId");
        __result.putString("storyId", storyId);
      }
      return __result;
    }

    /**
     * The action id comes from R.id; equals and hashCode include it alongside the arguments.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_openTaxonomyScreen;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStoryId() {
      // No default branch is needed: storyId is present from construction, and null is never
      // stored because both entry points reject it.
      return (String) arguments.get("storyId");
    }

    @Override
    public boolean equals(Object object) {
      // Checks the same reference first, then the class, so an action of a different type is never
      // equal even when its fields match.
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalOpenTaxonomyScreen that = (ActionGlobalOpenTaxonomyScreen) object;
      // Presence is compared before value, so a key set in one map and absent in the other makes
      // the two objects unequal.
      if (arguments.containsKey("storyId") != that.arguments.containsKey("storyId")) {
        return false;
      }
      // Compares storyId with String.equals, guarded against null on both sides, so two actions
      // for the same story id are equal.
      if (getStoryId() != null ? !getStoryId().equals(that.getStoryId()) : that.getStoryId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Starts at 1 and folds each field in as 31 * result + hash, with null counting as 0, then
      // adds the action id last, covering the fields equals compares.
      result = 31 * result + (getStoryId() != null ? getStoryId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id and storyId, for logs and debugging.
     */
    @Override
    public String toString() {
      return "ActionGlobalOpenTaxonomyScreen(actionId=" + getActionId() + "){"
          + "storyId=" + getStoryId()
          + "}";
    }
  }

  /**
   * Action for the debug share screen with two required strings, storyId and shareContent, both
   * stored by the constructor.
   */
  public static class ActionGlobalOpenDebugShareScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalOpenDebugShareScreen(@NonNull String storyId, @NonNull String shareContent) {
      // Checks run in argument order, so storyId is validated and stored before shareContent is
      // looked at; a throw discards the half-built object anyway.
      if (storyId == null) {
        throw new IllegalArgumentException("Argument \"storyId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storyId", storyId);
      if (shareContent == null) {
        throw new IllegalArgumentException("Argument \"shareContent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shareContent", shareContent);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalOpenDebugShareScreen setStoryId(@NonNull String storyId) {
      if (storyId == null) {
        throw new IllegalArgumentException("Argument \"storyId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storyId", storyId);
      return this;
    }

    /**
     * Replaces shareContent alone; storyId keeps its current value.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalOpenDebugShareScreen setShareContent(@NonNull String shareContent) {
      if (shareContent == null) {
        throw new IllegalArgumentException("Argument \"shareContent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shareContent", shareContent);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Both keys are present from construction, so the Bundle always carries storyId and
      // shareContent as strings.
      Bundle __result = new Bundle();
      if (arguments.containsKey("storyId")) {
        String storyId = (String) arguments.get("storyId");
        __result.putString("storyId", storyId);
      }
      if (arguments.containsKey("shareContent")) {
        String shareContent = (String) arguments.get("shareContent");
        __result.putString("shareContent", shareContent);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_openDebugShareScreen;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStoryId() {
      return (String) arguments.get("storyId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getShareContent() {
      return (String) arguments.get("shareContent");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalOpenDebugShareScreen that = (ActionGlobalOpenDebugShareScreen) object;
      // Each argument is checked for presence and then value, in declaration order, before the
      // action id.
      if (arguments.containsKey("storyId") != that.arguments.containsKey("storyId")) {
        return false;
      }
      if (getStoryId() != null ? !getStoryId().equals(that.getStoryId()) : that.getStoryId() != null) {
        return false;
      }
      if (arguments.containsKey("shareContent") != that.arguments.containsKey("shareContent")) {
        return false;
      }
      if (getShareContent() != null ? !getShareContent().equals(that.getShareContent()) : that.getShareContent() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked order: result = 31 * 1 + hash(storyId), then 31 * that + hash(shareContent), then
      // 31 * that + actionId, with int overflow wrapping silently.
      result = 31 * result + (getStoryId() != null ? getStoryId().hashCode() : 0);
      result = 31 * result + (getShareContent() != null ? getShareContent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists both arguments after the action id, separated by a comma.
      return "ActionGlobalOpenDebugShareScreen(actionId=" + getActionId() + "){"
          + "storyId=" + getStoryId() + ", "
          + "shareContent=" + getShareContent()
          + "}";
    }
  }

  /**
   * Action for interest recommendations with three required strings. The Java names are camelCase,
   * but every map and Bundle key is snake_case.
   */
  public static class ActionGlobalOpenInterestRecommendation implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalOpenInterestRecommendation(@NonNull String interestId, @NonNull String interestKeyword, @NonNull String interestType) {
      if (interestId == null) {
        // The exception message names the Bundle key interest_id, not the parameter interestId.
        throw new IllegalArgumentException("Argument \"interest_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("interest_id", interestId);
      if (interestKeyword == null) {
        throw new IllegalArgumentException("Argument \"interest_keyword\" is marked as non-null but was passed a null value.");
      }
      // Stored only after interest_id passed its check, so each key lands in the map as soon as
      // its own value is validated.
      this.arguments.put("interest_keyword", interestKeyword);
      if (interestType == null) {
        throw new IllegalArgumentException("Argument \"interest_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("interest_type", interestType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalOpenInterestRecommendation setInterestId(@NonNull String interestId) {
      // The setters repeat the constructor's null checks, so no path can put a null into any of
      // the three keys.
      if (interestId == null) {
        throw new IllegalArgumentException("Argument \"interest_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("interest_id", interestId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalOpenInterestRecommendation setInterestKeyword(@NonNull String interestKeyword) {
      if (interestKeyword == null) {
        throw new IllegalArgumentException("Argument \"interest_keyword\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("interest_keyword", interestKeyword);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalOpenInterestRecommendation setInterestType(@NonNull String interestType) {
      if (interestType == null) {
        throw new IllegalArgumentException("Argument \"interest_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("interest_type", interestType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies the keys in the order interest_id, interest_keyword, interest_type. Order does not
      // matter to the Bundle; only the key strings do.
      Bundle __result = new Bundle();
      if (arguments.containsKey("interest_id")) {
        String interestId = (String) arguments.get("interest_id");
        __result.putString("interest_id", interestId);
      }
      if (arguments.containsKey("interest_keyword")) {
        String interestKeyword = (String) arguments.get("interest_keyword");
        __result.putString("interest_keyword", interestKeyword);
      }
      if (arguments.containsKey("interest_type")) {
        String interestType = (String) arguments.get("interest_type");
        __result.putString("interest_type", interestType);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_openInterestRecommendation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInterestId() {
      // Reads the snake_case key; getInterestKeyword and getInterestType do the same for theirs.
      return (String) arguments.get("interest_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInterestKeyword() {
      return (String) arguments.get("interest_keyword");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInterestType() {
      return (String) arguments.get("interest_type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalOpenInterestRecommendation that = (ActionGlobalOpenInterestRecommendation) object;
      // Compares the three arguments in turn, presence and then value, and finally the action id.
      if (arguments.containsKey("interest_id") != that.arguments.containsKey("interest_id")) {
        return false;
      }
      if (getInterestId() != null ? !getInterestId().equals(that.getInterestId()) : that.getInterestId() != null) {
        return false;
      }
      if (arguments.containsKey("interest_keyword") != that.arguments.containsKey("interest_keyword")) {
        return false;
      }
      if (getInterestKeyword() != null ? !getInterestKeyword().equals(that.getInterestKeyword()) : that.getInterestKeyword() != null) {
        return false;
      }
      if (arguments.containsKey("interest_type") != that.arguments.containsKey("interest_type")) {
        return false;
      }
      if (getInterestType() != null ? !getInterestType().equals(that.getInterestType()) : that.getInterestType() != null) {
        return false;
      }
      // The action id check comes last; within one class it always matches, since getActionId
      // returns a constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Mixes interest_id, interest_keyword and interest_type in that order, so swapping two of
      // the values changes the hash.
      result = 31 * result + (getInterestId() != null ? getInterestId().hashCode() : 0);
      result = 31 * result + (getInterestKeyword() != null ? getInterestKeyword().hashCode() : 0);
      result = 31 * result + (getInterestType() != null ? getInterestType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Labels fields with the camelCase names, so the text differs from the Bundle keys.
      return "ActionGlobalOpenInterestRecommendation(actionId=" + getActionId() + "){"
          + "interestId=" + getInterestId() + ", "
          + "interestKeyword=" + getInterestKeyword() + ", "
          + "interestType=" + getInterestType()
          + "}";
    }
  }

  /**
   * Action for the web view with a single optional argument, webviewUrl, whose default is null.
   */
  public static class ActionGlobalWebview implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map; nothing is stored until setWebviewUrl is called.
     */
    @SuppressWarnings("unchecked")
    private ActionGlobalWebview() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalWebview setWebviewUrl(@Nullable String webviewUrl) {
      // Accepts null and stores it, so after setWebviewUrl(null) the key counts as present even
      // though its value is still null.
      this.arguments.put("webviewUrl", webviewUrl);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When the key was never set, the else branch still writes webviewUrl as null, so the Bundle
      // always has the key.
      if (arguments.containsKey("webviewUrl")) {
        String webviewUrl = (String) arguments.get("webviewUrl");
        __result.putString("webviewUrl", webviewUrl);
      } else {
        __result.putString("webviewUrl", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_webview;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getWebviewUrl() {
      // Mirrors getArguments: an absent key reads as null, the same value the Bundle default
      // gives.
      if (arguments.containsKey("webviewUrl")) {
        return (String) arguments.get("webviewUrl");
      }
      return null;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalWebview that = (ActionGlobalWebview) object;
      // A fresh action and one given setWebviewUrl(null) both yield a null URL, but this presence
      // check makes them unequal.
      if (arguments.containsKey("webviewUrl") != that.arguments.containsKey("webviewUrl")) {
        return false;
      }
      if (getWebviewUrl() != null ? !getWebviewUrl().equals(that.getWebviewUrl()) : that.getWebviewUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Those two objects hash alike, since only the URL value and the action id go in.
      result = 31 * result + (getWebviewUrl() != null ? getWebviewUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalWebview(actionId=" + getActionId() + "){"
          + "webviewUrl=" + getWebviewUrl()
          + "}";
    }
  }

  /**
   * Story details action with a required ids array and position, the required utmMedium and title
   * strings, a nullable giftedExpiresOn, and an optional gifted flag that only a setter adds.
   */
  public static class ActionGlobalDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalDetails(@NonNull String[] ids, int position, @NonNull String utmMedium, @NonNull String title, @Nullable String giftedExpiresOn) {
      if (ids == null) {
        throw new IllegalArgumentException("Argument \"ids\" is marked as non-null but was passed a null value.");
      }
      // The array reference is stored without copying, so later edits to the caller's array are
      // seen by getIds.
      this.arguments.put("ids", ids);
      // The int is boxed to Integer in the map; getPosition and getArguments unbox it again.
      this.arguments.put("position", position);
      if (utmMedium == null) {
        throw new IllegalArgumentException("Argument \"utmMedium\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("utmMedium", utmMedium);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      // giftedExpiresOn is stored even when null, so the key is always present and the Bundle
      // always writes it.
      this.arguments.put("giftedExpiresOn", giftedExpiresOn);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalDetails setIds(@NonNull String[] ids) {
      // Replaces the array reference; a null array is refused, as in the constructor.
      if (ids == null) {
        throw new IllegalArgumentException("Argument \"ids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ids", ids);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalDetails setPosition(int position) {
      // Position is stored as given and is not compared with the length of ids, so for three ids
      // any int, 3 or -1 included, is accepted.
      this.arguments.put("position", position);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalDetails setUtmMedium(@NonNull String utmMedium) {
      // Same null check as the constructor, with the message naming utmMedium.
      if (utmMedium == null) {
        throw new IllegalArgumentException("Argument \"utmMedium\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("utmMedium", utmMedium);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalDetails setTitle(@NonNull String title) {
      // Rejects null like the constructor; the message names title.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalDetails setGifted(boolean gifted) {
      // The only way gifted enters the map; until then getArguments and getGifted both report
      // false.
      this.arguments.put("gifted", gifted);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalDetails setGiftedExpiresOn(@Nullable String giftedExpiresOn) {
      // Stores the given value, null included; the key stays present either way.
      this.arguments.put("giftedExpiresOn", giftedExpiresOn);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("ids")) {
        // The cast back to String[] holds because only the constructor and setIds write this key,
        // both with a String[].
        String[] ids = (String[]) arguments.get("ids");
        __result.putStringArray("ids", ids);
      }
      if (arguments.containsKey("position")) {
        // Unboxing cannot meet a null here, because the constructor always puts an int under
        // position.
        int position = (Integer) arguments.get("position");
        __result.putInt("position", position);
      }
      if (arguments.containsKey("utmMedium")) {
        String utmMedium = (String) arguments.get("utmMedium");
        __result.putString("utmMedium", utmMedium);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("gifted")) {
        // gifted is written either way: its stored value when setGifted ran, otherwise false.
        boolean gifted = (Boolean) arguments.get("gifted");
        __result.putBoolean("gifted", gifted);
      } else {
        __result.putBoolean("gifted", false);
      }
      if (arguments.containsKey("giftedExpiresOn")) {
        String giftedExpiresOn = (String) arguments.get("giftedExpiresOn");
        // Written even when null; putString keeps the key with a null value.
        __result.putString("giftedExpiresOn", giftedExpiresOn);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Bound to R.id.action_global_details, which is what sets this class apart from
      // ActionGlobalStoryDetailsFragment.
      return R.id.action_global_details;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getIds() {
      // Returns the stored array itself, so changes made through it alter this action's state.
      return (String[]) arguments.get("ids");
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
      // Unboxes the stored Integer; the constructor guarantees the key exists.
      return (Integer) arguments.get("position");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUtmMedium() {
      return (String) arguments.get("utmMedium");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public boolean getGifted() {
      if (arguments.containsKey("gifted")) {
        // Returns the stored flag or false, matching the default that getArguments writes.
        return (Boolean) arguments.get("gifted");
      }
      return false;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGiftedExpiresOn() {
      // No default branch: the constructor always stores this key, possibly with null.
      return (String) arguments.get("giftedExpiresOn");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalDetails that = (ActionGlobalDetails) object;
      if (arguments.containsKey("ids") != that.arguments.containsKey("ids")) {
        return false;
      }
      if (getIds() != null ? !getIds().equals(that.getIds()) : that.getIds() != null) {
        return false;
      }
      if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
        return false;
      }
      // position is present in every instance, so this compares the two ints directly.
      if (getPosition() != that.getPosition()) {
        return false;
      }
      if (arguments.containsKey("utmMedium") != that.arguments.containsKey("utmMedium")) {
        return false;
      }
      if (getUtmMedium() != null ? !getUtmMedium().equals(that.getUtmMedium()) : that.getUtmMedium() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      // setGifted(false) on one object and no setGifted call on another give equal Bundles but
      // unequal objects, because presence is compared first.
      if (arguments.containsKey("gifted") != that.arguments.containsKey("gifted")) {
        return false;
      }
      if (getGifted() != that.getGifted()) {
        return false;
      }
      if (arguments.containsKey("giftedExpiresOn") != that.arguments.containsKey("giftedExpiresOn")) {
        return false;
      }
      if (getGiftedExpiresOn() != null ? !getGiftedExpiresOn().equals(that.getGiftedExpiresOn()) : that.getGiftedExpiresOn() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + Arrays.hashCode(getIds());
      // The int position is added as is: after the ids step gives r, this step gives 31 * r +
      // position.
      result = 31 * result + getPosition();
      result = 31 * result + (getUtmMedium() != null ? getUtmMedium().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      // gifted contributes 1 when true and 0 when false, so the default and an explicit false hash
      // alike.
      result = 31 * result + (getGifted() ? 1 : 0);
      result = 31 * result + (getGiftedExpiresOn() != null ? getGiftedExpiresOn().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalDetails(actionId=" + getActionId() + "){"
          + "ids=" + getIds() + ", "
          + "position=" + getPosition() + ", "
          + "utmMedium=" + getUtmMedium() + ", "
          + "title=" + getTitle() + ", "
          + "gifted=" + getGifted() + ", "
          + "giftedExpiresOn=" + getGiftedExpiresOn()
          + "}";
    }
  }

  /**
   * Holds one required string stored under the key ID, written in capitals in the map, the Bundle
   * and the accessors setID and getID.
   */
  public static class ActionGlobalAuth0 implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalAuth0(@NonNull String ID) {
      // Null throws an IllegalArgumentException naming ID, before anything is stored.
      if (ID == null) {
        throw new IllegalArgumentException("Argument \"ID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ID", ID);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalAuth0 setID(@NonNull String ID) {
      if (ID == null) {
        throw new IllegalArgumentException("Argument \"ID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ID", ID);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // ID is always present after construction, so this branch always runs.
      if (arguments.containsKey("ID")) {
        String ID = (String) arguments.get("ID");
        __result.putString("ID", ID);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_auth0;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getID() {
      // Never null, since the constructor and setID both refuse null.
      return (String) arguments.get("ID");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalAuth0 that = (ActionGlobalAuth0) object;
      if (arguments.containsKey("ID") != that.arguments.containsKey("ID")) {
        return false;
      }
      if (getID() != null ? !getID().equals(that.getID()) : that.getID() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Expands to 31 * (31 + hash(ID)) + actionId, the two fold steps starting from result = 1.
      result = 31 * result + (getID() != null ? getID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalAuth0(actionId=" + getActionId() + "){"
          + "ID=" + getID()
          + "}";
    }
  }

  /**
   * Same arguments, defaults and checks as ActionGlobalDetails, bound to
   * R.id.action_global_storyDetailsFragment instead. The two classes share no code, so an argument
   * change in one is not picked up by the other.
   */
  public static class ActionGlobalStoryDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalStoryDetailsFragment(@NonNull String[] ids, int position, @NonNull String utmMedium, @NonNull String title, @Nullable String giftedExpiresOn) {
      if (ids == null) {
        throw new IllegalArgumentException("Argument \"ids\" is marked as non-null but was passed a null value.");
      }
      // Stores the caller's array reference; no copy is made.
      this.arguments.put("ids", ids);
      // Boxed into the map and present from construction, so getPosition can unbox without a
      // default.
      this.arguments.put("position", position);
      if (utmMedium == null) {
        throw new IllegalArgumentException("Argument \"utmMedium\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("utmMedium", utmMedium);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      // Stored even when null, which keeps the key present for getArguments and equals.
      this.arguments.put("giftedExpiresOn", giftedExpiresOn);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalStoryDetailsFragment setIds(@NonNull String[] ids) {
      if (ids == null) {
        throw new IllegalArgumentException("Argument \"ids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ids", ids);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalStoryDetailsFragment setPosition(int position) {
      // Any int is kept; it is not checked against ids.length.
      this.arguments.put("position", position);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalStoryDetailsFragment setUtmMedium(@NonNull String utmMedium) {
      if (utmMedium == null) {
        throw new IllegalArgumentException("Argument \"utmMedium\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("utmMedium", utmMedium);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalStoryDetailsFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalStoryDetailsFragment setGifted(boolean gifted) {
      // Adds the gifted key; without this call the key is absent and reads as false.
      this.arguments.put("gifted", gifted);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalStoryDetailsFragment setGiftedExpiresOn(@Nullable String giftedExpiresOn) {
      this.arguments.put("giftedExpiresOn", giftedExpiresOn);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("ids")) {
        String[] ids = (String[]) arguments.get("ids");
        __result.putStringArray("ids", ids);
      }
      if (arguments.containsKey("position")) {
        int position = (Integer) arguments.get("position");
        __result.putInt("position", position);
      }
      // utmMedium and title are always present and non-null here, because both of their checked
      // entry points reject null.
      if (arguments.containsKey("utmMedium")) {
        String utmMedium = (String) arguments.get("utmMedium");
        __result.putString("utmMedium", utmMedium);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("gifted")) {
        boolean gifted = (Boolean) arguments.get("gifted");
        __result.putBoolean("gifted", gifted);
      } else {
        // Default written when setGifted was never called.
        __result.putBoolean("gifted", false);
      }
      if (arguments.containsKey("giftedExpiresOn")) {
        String giftedExpiresOn = (String) arguments.get("giftedExpiresOn");
        __result.putString("giftedExpiresOn", giftedExpiresOn);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The only member whose value differs from ActionGlobalDetails for the same arguments.
      return R.id.action_global_storyDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getIds() {
      // Returns the stored array, the same reference that was passed in.
      return (String[]) arguments.get("ids");
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
      // Unboxes the Integer stored by the constructor.
      return (Integer) arguments.get("position");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUtmMedium() {
      return (String) arguments.get("utmMedium");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public boolean getGifted() {
      if (arguments.containsKey("gifted")) {
        // Returns the stored flag, otherwise the false default that getArguments also writes.
        return (Boolean) arguments.get("gifted");
      }
      return false;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGiftedExpiresOn() {
      return (String) arguments.get("giftedExpiresOn");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalStoryDetailsFragment that = (ActionGlobalStoryDetailsFragment) object;
      if (arguments.containsKey("ids") != that.arguments.containsKey("ids")) {
        return false;
      }
      if (getIds() != null ? !getIds().equals(that.getIds()) : that.getIds() != null) {
        return false;
      }
      if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
        return false;
      }
      if (getPosition() != that.getPosition()) {
        return false;
      }
      if (arguments.containsKey("utmMedium") != that.arguments.containsKey("utmMedium")) {
        return false;
      }
      if (getUtmMedium() != null ? !getUtmMedium().equals(that.getUtmMedium()) : that.getUtmMedium() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      // Presence of gifted is part of equality, even though an absent key and false give the same
      // Bundle value.
      if (arguments.containsKey("gifted") != that.arguments.containsKey("gifted")) {
        return false;
      }
      if (getGifted() != that.getGifted()) {
        return false;
      }
      if (arguments.containsKey("giftedExpiresOn") != that.arguments.containsKey("giftedExpiresOn")) {
        return false;
      }
      if (getGiftedExpiresOn() != null ? !getGiftedExpiresOn().equals(that.getGiftedExpiresOn()) : that.getGiftedExpiresOn() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + Arrays.hashCode(getIds());
      result = 31 * result + getPosition();
      result = 31 * result + (getUtmMedium() != null ? getUtmMedium().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      // The boolean enters the hash as 1 or 0.
      result = 31 * result + (getGifted() ? 1 : 0);
      result = 31 * result + (getGiftedExpiresOn() != null ? getGiftedExpiresOn().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalStoryDetailsFragment(actionId=" + getActionId() + "){"
          + "ids=" + getIds() + ", "
          + "position=" + getPosition() + ", "
          + "utmMedium=" + getUtmMedium() + ", "
          + "title=" + getTitle() + ", "
          + "gifted=" + getGifted() + ", "
          + "giftedExpiresOn=" + getGiftedExpiresOn()
          + "}";
    }
  }

  /**
   * Action for the read-it-later list with one optional argument, categoryId, whose default is the
   * string readitlater.
   */
  public static class ActionGlobalReaditLaterFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalReaditLaterFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalReaditLaterFragment setCategoryId(@Nullable String categoryId) {
      // Stores null as given; a null then replaces the readitlater default in both the Bundle and
      // getCategoryId.
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("categoryId")) {
        String categoryId = (String) arguments.get("categoryId");
        __result.putString("categoryId", categoryId);
      } else {
        // When unset, the Bundle receives readitlater, the same value getCategoryId returns.
        __result.putString("categoryId", "readitlater");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_readitLaterFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCategoryId() {
      if (arguments.containsKey("categoryId")) {
        return (String) arguments.get("categoryId");
      }
      // The default applies only when the key is absent; an explicit null is returned as null.
      return "readitlater";
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalReaditLaterFragment that = (ActionGlobalReaditLaterFragment) object;
      // An unset object and one given setCategoryId("readitlater") read the same category but are
      // unequal, since only one has the key.
      if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
        return false;
      }
      if (getCategoryId() != null ? !getCategoryId().equals(that.getCategoryId()) : that.getCategoryId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes the value getCategoryId returns, so those two objects hash alike.
      result = 31 * result + (getCategoryId() != null ? getCategoryId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalReaditLaterFragment(actionId=" + getActionId() + "){"
          + "categoryId=" + getCategoryId()
          + "}";
    }
  }

  /**
   * Action with no arguments; its map is never written, so equality and hashing come down to the
   * action id.
   */
  public static class ActionGlobalStoriesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalStoriesFragment() {
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Always an empty Bundle.
      Bundle __result = new Bundle();
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_storiesFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalStoriesFragment that = (ActionGlobalStoriesFragment) object;
      // With no arguments to compare, two instances are equal exactly when their action ids match,
      // which for this class is always.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The result is 31 * 1 + actionId, that is 31 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The braces print empty since there are no arguments.
      return "ActionGlobalStoriesFragment(actionId=" + getActionId() + "){"
          + ""
          + "}";
    }
  }

  /**
   * Action for the feeds screen with three optional arguments: categoryId defaults to latestNews,
   * parentId to null and hideTitle to false.
   */
  public static class ActionGlobalFeedsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalFeedsFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalFeedsFragment setCategoryId(@Nullable String categoryId) {
      // Nullable: a stored null overrides latestNews, so getCategoryId and the Bundle then give
      // null.
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalFeedsFragment setParentId(@Nullable String parentId) {
      this.arguments.put("parentId", parentId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalFeedsFragment setHideTitle(boolean hideTitle) {
      // Boxed to Boolean in the map and unboxed again in getArguments and getHideTitle.
      this.arguments.put("hideTitle", hideTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each of the three keys gets a value in the Bundle whether or not it was set, so a freshly
      // built action yields categoryId latestNews, parentId null and hideTitle false.
      if (arguments.containsKey("categoryId")) {
        String categoryId = (String) arguments.get("categoryId");
        __result.putString("categoryId", categoryId);
      } else {
        __result.putString("categoryId", "latestNews");
      }
      if (arguments.containsKey("parentId")) {
        String parentId = (String) arguments.get("parentId");
        __result.putString("parentId", parentId);
      } else {
        // parentId falls back to null, written explicitly so the key exists.
        __result.putString("parentId", null);
      }
      if (arguments.containsKey("hideTitle")) {
        boolean hideTitle = (Boolean) arguments.get("hideTitle");
        __result.putBoolean("hideTitle", hideTitle);
      } else {
        __result.putBoolean("hideTitle", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_feedsFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCategoryId() {
      if (arguments.containsKey("categoryId")) {
        return (String) arguments.get("categoryId");
      }
      // The same default that getArguments writes, so reading an unset action agrees with its
      // Bundle.
      return "latestNews";
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getParentId() {
      if (arguments.containsKey("parentId")) {
        // Returns the stored parent id, or null when none was set; the two cases look the same to
        // a caller.
        return (String) arguments.get("parentId");
      }
      return null;
    }

    @SuppressWarnings("unchecked")
    public boolean getHideTitle() {
      if (arguments.containsKey("hideTitle")) {
        // A stored Boolean is never null here, because setHideTitle takes a primitive.
        return (Boolean) arguments.get("hideTitle");
      }
      return false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalFeedsFragment that = (ActionGlobalFeedsFragment) object;
      // For each of the three keys presence is compared before value, then the action id.
      if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
        return false;
      }
      if (getCategoryId() != null ? !getCategoryId().equals(that.getCategoryId()) : that.getCategoryId() != null) {
        return false;
      }
      if (arguments.containsKey("parentId") != that.arguments.containsKey("parentId")) {
        return false;
      }
      if (getParentId() != null ? !getParentId().equals(that.getParentId()) : that.getParentId() != null) {
        return false;
      }
      if (arguments.containsKey("hideTitle") != that.arguments.containsKey("hideTitle")) {
        return false;
      }
      if (getHideTitle() != that.getHideTitle()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCategoryId() != null ? getCategoryId().hashCode() : 0);
      result = 31 * result + (getParentId() != null ? getParentId().hashCode() : 0);
      // hideTitle adds 1 or 0. For an unset action the sum uses hash(latestNews), then 0 for
      // parentId and 0 for hideTitle.
      result = 31 * result + (getHideTitle() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalFeedsFragment(actionId=" + getActionId() + "){"
          + "categoryId=" + getCategoryId() + ", "
          + "parentId=" + getParentId() + ", "
          + "hideTitle=" + getHideTitle()
          + "}";
    }
  }

  /**
   * Same shape as ActionGlobalWebview, with one optional webviewUrl defaulting to null, but tied
   * to R.id.action_global_webviewFragment.
   */
  public static class ActionGlobalWebviewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalWebviewFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalWebviewFragment setWebviewUrl(@Nullable String webviewUrl) {
      // A null here is stored and makes the key present, which equals notices even though
      // getWebviewUrl still returns null.
      this.arguments.put("webviewUrl", webviewUrl);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("webviewUrl")) {
        String webviewUrl = (String) arguments.get("webviewUrl");
        __result.putString("webviewUrl", webviewUrl);
      } else {
        // Writes a null URL when none was set, so the key is in every Bundle this method builds.
        __result.putString("webviewUrl", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_webviewFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getWebviewUrl() {
      if (arguments.containsKey("webviewUrl")) {
        return (String) arguments.get("webviewUrl");
      }
      // An absent key reads as null, matching the Bundle default.
      return null;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalWebviewFragment that = (ActionGlobalWebviewFragment) object;
      if (arguments.containsKey("webviewUrl") != that.arguments.containsKey("webviewUrl")) {
        return false;
      }
      if (getWebviewUrl() != null ? !getWebviewUrl().equals(that.getWebviewUrl()) : that.getWebviewUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null URL contributes 0: result = 1, then 31 * 1 + 0 = 31, then 31 * 31 + actionId, so an
      // unset action hashes to 961 + actionId.
      result = 31 * result + (getWebviewUrl() != null ? getWebviewUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalWebviewFragment(actionId=" + getActionId() + "){"
          + "webviewUrl=" + getWebviewUrl()
          + "}";
    }
  }

  /**
   * Login dialog action with one required ID string, built the same way as ActionGlobalAuth0 but
   * with its own action id.
   */
  public static class ActionGlobalLoginDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalLoginDialogFragment(@NonNull String ID) {
      // Null is refused here and in setID, so the ID key can never hold null.
      if (ID == null) {
        throw new IllegalArgumentException("Argument \"ID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ID", ID);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalLoginDialogFragment setID(@NonNull String ID) {
      if (ID == null) {
        throw new IllegalArgumentException("Argument \"ID\" is marked as non-null but was passed a null value.");
      }
      // Replaces ID on this object and returns it for chaining.
      this.arguments.put("ID", ID);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // ID is always present, so the Bundle always carries it.
      if (arguments.containsKey("ID")) {
        String ID = (String) arguments.get("ID");
        __result.putString("ID", ID);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_loginDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getID() {
      return (String) arguments.get("ID");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      // Different classes never compare equal, so this action and an ActionGlobalAuth0 with the
      // same ID differ already at this check.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalLoginDialogFragment that = (ActionGlobalLoginDialogFragment) object;
      if (arguments.containsKey("ID") != that.arguments.containsKey("ID")) {
        return false;
      }
      if (getID() != null ? !getID().equals(that.getID()) : that.getID() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // 31 + hash(ID), then multiplied by 31 with the action id added.
      result = 31 * result + (getID() != null ? getID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalLoginDialogFragment(actionId=" + getActionId() + "){"
          + "ID=" + getID()
          + "}";
    }
  }

  /**
   * Subscribe dialog action with a nullable productId fixed at creation and an optional title that
   * defaults to null.
   */
  public static class ActionGlobalSubscribeDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalSubscribeDialogFragment(@Nullable String productId) {
      // Stored even when null, so the productId key is present from the start.
      this.arguments.put("productId", productId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalSubscribeDialogFragment setProductId(@Nullable String productId) {
      this.arguments.put("productId", productId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalSubscribeDialogFragment setTitle(@Nullable String title) {
      // title is absent until this call; an absent title and a null title both give null in the
      // Bundle and from getTitle.
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // productId has no else branch, yet the key is always present, so it is always written,
      // possibly as null.
      if (arguments.containsKey("productId")) {
        String productId = (String) arguments.get("productId");
        __result.putString("productId", productId);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      } else {
        // Writes a null title when none was set.
        __result.putString("title", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_subscribeDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getProductId() {
      // May return null: the value passed to the factory or to setProductId.
      return (String) arguments.get("productId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      if (arguments.containsKey("title")) {
        return (String) arguments.get("title");
      }
      // Falls back to null, the same value the Bundle gets for an unset title.
      return null;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalSubscribeDialogFragment that = (ActionGlobalSubscribeDialogFragment) object;
      if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
        return false;
      }
      if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
        return false;
      }
      // An action given setTitle(null) and one never given a title differ here, although both give
      // a null title.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalSubscribeDialogFragment(actionId=" + getActionId() + "){"
          + "productId=" + getProductId() + ", "
          + "title=" + getTitle()
          + "}";
    }
  }

  /**
   * Trial campaign action whose two nullable ids, campaignId and offerId, are both fixed at
   * creation.
   */
  public static class ActionGlobalTrialCampaignScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalTrialCampaignScreen(@Nullable String campaignId, @Nullable String offerId) {
      // Both keys are stored even when null, so neither getArguments branch is ever skipped.
      this.arguments.put("campaignId", campaignId);
      this.arguments.put("offerId", offerId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalTrialCampaignScreen setCampaignId(@Nullable String campaignId) {
      this.arguments.put("campaignId", campaignId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalTrialCampaignScreen setOfferId(@Nullable String offerId) {
      // Replacing offerId leaves campaignId untouched; either may be set back to null.
      this.arguments.put("offerId", offerId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writes each id, null included, so the Bundle always has both keys.
      if (arguments.containsKey("campaignId")) {
        String campaignId = (String) arguments.get("campaignId");
        __result.putString("campaignId", campaignId);
      }
      if (arguments.containsKey("offerId")) {
        String offerId = (String) arguments.get("offerId");
        __result.putString("offerId", offerId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_trialCampaignScreen;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCampaignId() {
      // No default: returns the stored id, which may be null.
      return (String) arguments.get("campaignId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getOfferId() {
      // Like getCampaignId, returns whatever was stored, null included.
      return (String) arguments.get("offerId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalTrialCampaignScreen that = (ActionGlobalTrialCampaignScreen) object;
      // Both keys are always present, so equality reduces to the two values and the action id.
      if (arguments.containsKey("campaignId") != that.arguments.containsKey("campaignId")) {
        return false;
      }
      if (getCampaignId() != null ? !getCampaignId().equals(that.getCampaignId()) : that.getCampaignId() != null) {
        return false;
      }
      if (arguments.containsKey("offerId") != that.arguments.containsKey("offerId")) {
        return false;
      }
      if (getOfferId() != null ? !getOfferId().equals(that.getOfferId()) : that.getOfferId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Null ids count as 0. With both null: result = 1, then 31, then 31 * 31 = 961, then 31 *
      // 961 + actionId = 29791 + actionId.
      result = 31 * result + (getCampaignId() != null ? getCampaignId().hashCode() : 0);
      result = 31 * result + (getOfferId() != null ? getOfferId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalTrialCampaignScreen(actionId=" + getActionId() + "){"
          + "campaignId=" + getCampaignId() + ", "
          + "offerId=" + getOfferId()
          + "}";
    }
  }

  /**
   * Gift-sharing action with a required articleUrl and an int articleLeft, both stored by the
   * constructor.
   */
  public static class ActionGlobalShareGift implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalShareGift(@NonNull String articleUrl, int articleLeft) {
      if (articleUrl == null) {
        throw new IllegalArgumentException("Argument \"articleUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("articleUrl", articleUrl);
      // articleLeft is boxed without a check, so 0 or a negative count is kept as given.
      this.arguments.put("articleLeft", articleLeft);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalShareGift setArticleUrl(@NonNull String articleUrl) {
      if (articleUrl == null) {
        throw new IllegalArgumentException("Argument \"articleUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("articleUrl", articleUrl);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalShareGift setArticleLeft(int articleLeft) {
      // Updates the count only; articleUrl keeps its value.
      this.arguments.put("articleLeft", articleLeft);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("articleUrl")) {
        String articleUrl = (String) arguments.get("articleUrl");
        __result.putString("articleUrl", articleUrl);
      }
      if (arguments.containsKey("articleLeft")) {
        // Unboxing meets no null here, because the constructor always stores the int.
        int articleLeft = (Integer) arguments.get("articleLeft");
        __result.putInt("articleLeft", articleLeft);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_shareGift;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArticleUrl() {
      return (String) arguments.get("articleUrl");
    }

    @SuppressWarnings("unchecked")
    public int getArticleLeft() {
      // Always present from construction; unboxes the stored Integer.
      return (Integer) arguments.get("articleLeft");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalShareGift that = (ActionGlobalShareGift) object;
      if (arguments.containsKey("articleUrl") != that.arguments.containsKey("articleUrl")) {
        return false;
      }
      if (getArticleUrl() != null ? !getArticleUrl().equals(that.getArticleUrl()) : that.getArticleUrl() != null) {
        return false;
      }
      if (arguments.containsKey("articleLeft") != that.arguments.containsKey("articleLeft")) {
        return false;
      }
      // articleLeft is compared as an int after its presence check.
      if (getArticleLeft() != that.getArticleLeft()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getArticleUrl() != null ? getArticleUrl().hashCode() : 0);
      // For example, with articleLeft 3 this step after the URL gives 31 * r + 3.
      result = 31 * result + getArticleLeft();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalShareGift(actionId=" + getActionId() + "){"
          + "articleUrl=" + getArticleUrl() + ", "
          + "articleLeft=" + getArticleLeft()
          + "}";
    }
  }

  /**
   * Action for the no-gifts-left screen, carrying only the required articleUrl and no count.
   */
  public static class ActionGlobalNoGiftLeft implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalNoGiftLeft(@NonNull String articleUrl) {
      // Null is refused with an IllegalArgumentException naming articleUrl.
      if (articleUrl == null) {
        throw new IllegalArgumentException("Argument \"articleUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("articleUrl", articleUrl);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalNoGiftLeft setArticleUrl(@NonNull String articleUrl) {
      if (articleUrl == null) {
        throw new IllegalArgumentException("Argument \"articleUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("articleUrl", articleUrl);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // articleUrl is present from construction, so the Bundle always has it.
      if (arguments.containsKey("articleUrl")) {
        String articleUrl = (String) arguments.get("articleUrl");
        __result.putString("articleUrl", articleUrl);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_noGiftLeft;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArticleUrl() {
      // Never null: the constructor and setArticleUrl both reject null.
      return (String) arguments.get("articleUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalNoGiftLeft that = (ActionGlobalNoGiftLeft) object;
      if (arguments.containsKey("articleUrl") != that.arguments.containsKey("articleUrl")) {
        return false;
      }
      if (getArticleUrl() != null ? !getArticleUrl().equals(that.getArticleUrl()) : that.getArticleUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Expands to 31 * (31 + hash(articleUrl)) + actionId.
      result = 31 * result + (getArticleUrl() != null ? getArticleUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and articleUrl, the object's only argument.
      return "ActionGlobalNoGiftLeft(actionId=" + getActionId() + "){"
          + "articleUrl=" + getArticleUrl()
          + "}";
    }
  }
}
