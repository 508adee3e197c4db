/*
 * Builds the navigation actions that the top-stories screen can fire. Each static factory for a
 * global action forwards to NavigationDirections. The one action specific to this screen, opening
 * story details, is built here by a nested class. That class keeps its arguments in a map keyed by
 * argument name. Its constructor rejects nulls for required arguments, its chainable setters
 * replace single entries, and getArguments copies the entries into a Bundle, putting false for
 * gifted when it was never set.
 */
package com.bravevan.myapplication.ui.articles.topstories;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.bravevan.myapplication.NavigationDirections;
import com.bravevan.myapplication.R;

import java.util.Arrays;
import java.util.HashMap;

public class TopStoriesFragmentDirections {
  /**
   * Private so the class is never instantiated; callers use only the static factories.
   */
  private TopStoriesFragmentDirections() {
  }

  /**
   * Creates this screen's own story-details action. A null ids, utmMedium or title makes the
   * constructor throw IllegalArgumentException, while giftedExpiresOn may be null. gifted is not a
   * parameter, so it stays unset until setGifted is called on the returned object.
   */
  @NonNull
  public static ActionStoriesFragmentToStoryDetailsFragment actionStoriesFragmentToStoryDetailsFragment(
      @NonNull String[] ids, int position, @NonNull String utmMedium, @NonNull String title,
      @Nullable String giftedExpiresOn) {
    return new ActionStoriesFragmentToStoryDetailsFragment(ids, position, utmMedium, title, giftedExpiresOn);
  }

  /**
   * This method and every factory below it down to actionGlobalSubscriptionItemList passes its
   * arguments unchanged to NavigationDirections and returns that result. This class adds no checks
   * or defaults of its own for these global actions.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalOpenTaxonomyScreen actionGlobalOpenTaxonomyScreen(
      @Nullable String text) {
    return NavigationDirections.actionGlobalOpenTaxonomyScreen(text);
  }

  @NonNull
  public static NavigationDirections.ActionGlobalOpenDebugShareScreen actionGlobalOpenDebugShareScreen(
      @NonNull String subject, @NonNull String text) {
    return NavigationDirections.actionGlobalOpenDebugShareScreen(subject, text);
  }

  @NonNull
  public static NavDirections actionGlobalOpenDebugCustomAlert() {
    return NavigationDirections.actionGlobalOpenDebugCustomAlert();
  }

  @NonNull
  public static NavDirections actionGlobalOpenHelpCustomAlert() {
    return NavigationDirections.actionGlobalOpenHelpCustomAlert();
  }

  @NonNull
  public static NavigationDirections.ActionGlobalOpenInterestRecommendation actionGlobalOpenInterestRecommendation(
      @NonNull String entered, @Nullable String screenType, @Nullable String recommendationType) {
    return NavigationDirections.actionGlobalOpenInterestRecommendation(entered, screenType, recommendationType);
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

  @NonNull
  public static NavigationDirections.ActionGlobalWebview actionGlobalWebview() {
    return NavigationDirections.actionGlobalWebview();
  }

  /**
   * Takes the same five arguments as actionStoriesFragmentToStoryDetailsFragment, but the returned
   * action type and its action id come from NavigationDirections, not from the nested class below.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalDetails actionGlobalDetails(@NonNull String[] ids,
      int position, @NonNull String utmMedium, @NonNull String title,
      @Nullable String giftedExpiresOn) {
    return NavigationDirections.actionGlobalDetails(ids, position, utmMedium, title, giftedExpiresOn);
  }

  @NonNull
  public static NavigationDirections.ActionGlobalAuth0 actionGlobalAuth0(@NonNull String params) {
    return NavigationDirections.actionGlobalAuth0(params);
  }

  @NonNull
  public static NavigationDirections.ActionGlobalStoryDetailsFragment actionGlobalStoryDetailsFragment(
      @NonNull String[] ids, int position, @NonNull String utmMedium, @NonNull String title,
      @Nullable String giftedExpiresOn) {
    return NavigationDirections.actionGlobalStoryDetailsFragment(ids, position, utmMedium, title, giftedExpiresOn);
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return NavigationDirections.actionGlobalSearchFragment();
  }

  @NonNull
  public static NavigationDirections.ActionGlobalReaditLaterFragment actionGlobalReaditLaterFragment(
      ) {
    return NavigationDirections.actionGlobalReaditLaterFragment();
  }

  @NonNull
  public static NavigationDirections.ActionGlobalStoriesFragment actionGlobalStoriesFragment() {
    return NavigationDirections.actionGlobalStoriesFragment();
  }

  @NonNull
  public static NavigationDirections.ActionGlobalFeedsFragment actionGlobalFeedsFragment() {
    return NavigationDirections.actionGlobalFeedsFragment();
  }

  @NonNull
  public static NavigationDirections.ActionGlobalWebviewFragment actionGlobalWebviewFragment() {
    return NavigationDirections.actionGlobalWebviewFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSettingsFragment() {
    return NavigationDirections.actionGlobalSettingsFragment();
  }

  @NonNull
  public static NavigationDirections.ActionGlobalLoginDialogFragment actionGlobalLoginDialogFragment(
      @NonNull String fromScreen) {
    return NavigationDirections.actionGlobalLoginDialogFragment(fromScreen);
  }

  @NonNull
  public static NavigationDirections.ActionGlobalSubscribeDialogFragment actionGlobalSubscribeDialogFragment(
      @NonNull String params) {
    return NavigationDirections.actionGlobalSubscribeDialogFragment(params);
  }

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

  @NonNull
  public static NavigationDirections.ActionGlobalTrialCampaignScreen actionGlobalTrialCampaignScreen(
      @NonNull String remainingDays, @NonNull String expirationDate) {
    return NavigationDirections.actionGlobalTrialCampaignScreen(remainingDays, expirationDate);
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
   * giftsLeft is forwarded as given, and nothing here checks its range.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalShareGift actionGlobalShareGift(
      @NonNull String giftURL, int giftsLeft) {
    return NavigationDirections.actionGlobalShareGift(giftURL, giftsLeft);
  }

  @NonNull
  public static NavigationDirections.ActionGlobalNoGiftLeft actionGlobalNoGiftLeft(
      @NonNull String params) {
    return NavigationDirections.actionGlobalNoGiftLeft(params);
  }

  @NonNull
  public static NavDirections actionGlobalSubscriptionItemList() {
    return NavigationDirections.actionGlobalSubscriptionItemList();
  }

  /**
   * Navigation action carrying six arguments to the story-details destination, with
   * R.id.action_storiesFragment_to_storyDetailsFragment as its action id. Instances come only from
   * the outer factory, because the constructor is private.
   */
  public static class ActionStoriesFragmentToStoryDetailsFragment implements NavDirections {
    /**
     * A key that is present but maps to null is not the same as an absent key. getArguments and
     * equals both branch on containsKey, and giftedExpiresOn is the only entry that can hold null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionStoriesFragmentToStoryDetailsFragment(@NonNull String[] ids, int position,
        @NonNull String utmMedium, @NonNull String title, @Nullable String giftedExpiresOn) {
      // Each required argument is checked just before it is stored. If a later check throws, the
      // constructor never returns, so a partly filled instance cannot reach a caller.
      if (ids == null) {
        throw new IllegalArgumentException("Argument \"ids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ids", ids);
      // The int is autoboxed to Integer here and unboxed again in getPosition and getArguments.
      this.arguments.put("position", position);
      if (utmMedium == null) {
        throw new IllegalArgumentException("Argument \"utmMedium\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("utmMedium", utmMedium);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      // The giftedExpiresOn key is always present after construction, even when its value is null,
      // so getArguments always writes it to the Bundle.
      this.arguments.put("giftedExpiresOn", giftedExpiresOn);
    }

    /**
     * The setters overwrite the single entry for their key and return this, so calls can be
     * chained on the object the factory returns.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionStoriesFragmentToStoryDetailsFragment setIds(@NonNull String[] ids) {
      if (ids == null) {
        throw new IllegalArgumentException("Argument \"ids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ids", ids);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionStoriesFragmentToStoryDetailsFragment setPosition(int position) {
      this.arguments.put("position", position);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionStoriesFragmentToStoryDetailsFragment setUtmMedium(@NonNull String utmMedium) {
      if (utmMedium == null) {
        throw new IllegalArgumentException("Argument \"utmMedium\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("utmMedium", utmMedium);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionStoriesFragmentToStoryDetailsFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionStoriesFragmentToStoryDetailsFragment setGifted(boolean gifted) {
      // This setter is the only code that adds the gifted key. After setGifted(false) the key
      // exists, so equals treats that instance as different from one where gifted was never set,
      // although getGifted returns false for both.
      this.arguments.put("gifted", gifted);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionStoriesFragmentToStoryDetailsFragment setGiftedExpiresOn(
        @Nullable String giftedExpiresOn) {
      // Passing null keeps the key and stores null. getArguments then puts a null string instead
      // of leaving the key out.
      this.arguments.put("giftedExpiresOn", giftedExpiresOn);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // The Bundle uses the same key names as the map, and the receiving destination reads its
      // arguments by those names.
      Bundle __result = new Bundle();
      // The constructor stores ids, position, utmMedium and title, and no code removes a key. So
      // for any instance these four branches always run.
      if (arguments.containsKey("ids")) {
        String[] ids = (String[]) arguments.get("ids");
        __result.putStringArray("ids", ids);
      }
      if (arguments.containsKey("position")) {
        // Casts to Integer and unboxes. This is safe because position is stored in every instance.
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
        boolean gifted = (Boolean) arguments.get("gifted");
        __result.putBoolean("gifted", gifted);
      } else {
        // When setGifted was never called, the Bundle still gets gifted=false, so the destination
        // always finds a boolean under this key.
        __result.putBoolean("gifted", false);
      }
      if (arguments.containsKey("giftedExpiresOn")) {
        String giftedExpiresOn = (String) arguments.get("giftedExpiresOn");
        // The value may be null, because the constructor and setGiftedExpiresOn both accept null.
        __result.putString("giftedExpiresOn", giftedExpiresOn);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getIds() {
      // Returns the array object that was stored by the constructor or setIds, not a copy of it.
      return (String[]) arguments.get("ids");
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
      // Unboxing a missing entry would throw NullPointerException, but the constructor always
      // stores position, so this read succeeds.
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
      // Unboxes the stored Boolean. The constructor does not put gifted, so until setGifted has
      // been called this returns false, as getArguments does.
      return arguments.containsKey("gifted") && (Boolean) arguments.get("gifted");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGiftedExpiresOn() {
      return (String) arguments.get("giftedExpiresOn");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionStoriesFragmentToStoryDetailsFragment that = (ActionStoriesFragmentToStoryDetailsFragment) object;
      // For each argument, equals first requires both instances to agree on whether the key is
      // present, then compares the values. The action id is compared last.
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
      // For example, if one instance had setGifted(false) called and the other never set gifted,
      // this presence check returns false before the two getGifted results, both false, are
      // compared.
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
      // The action id is a constant of this class, so this check never fails between two instances
      // of it.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the arguments in the same order as equals, multiplying the running result by 31 at
      // each step. A null string adds 0 and gifted adds 1 or 0. Key presence is not hashed, so
      // instances that differ only in whether gifted was set get the same hash, which the
      // equals/hashCode contract allows.
      int result = 1;
      result = 31 * result + Arrays.hashCode(getIds());
      result = 31 * result + getPosition();
      result = 31 * result + (getUtmMedium() != null ? getUtmMedium().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getGifted() ? 1 : 0);
      result = 31 * result + (getGiftedExpiresOn() != null ? getGiftedExpiresOn().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads every argument through its getter. An unset gifted prints as false, and a null
      // giftedExpiresOn prints as null.
      return "ActionStoriesFragmentToStoryDetailsFragment(actionId=" + getActionId() + "){"
          + "ids=" + getIds()
          + ", position=" + getPosition()
          + ", utmMedium=" + getUtmMedium()
          + ", title=" + getTitle()
          + ", gifted=" + getGifted()
          + ", giftedExpiresOn=" + getGiftedExpiresOn()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // The navigation controller uses this resource id to find the matching action in the
      // navigation graph.
      return R.id.action_storiesFragment_to_storyDetailsFragment;
    }
  }
}
