/*
 * Holds the three required string arguments of the interest recommendation screen in one private
 * map, keyed by the literal names interest_id, interest_keyword and interest_type. fromBundle and
 * fromSavedStateHandle fill a fresh instance and throw IllegalArgumentException at the first key
 * that is absent or holds null. toBundle and toSavedStateHandle write the same keys back, so
 * passing one's output to the matching reader gives an equal object. Builder stages values in its
 * own map, and build copies that map into a new instance, so later setter calls never reach a
 * built object.
 */
package com.bravevan.myapplication.ui.interest.recommendation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InterestRecommendationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two readers, which either put all three keys into the empty map or throw
   * before returning it.
   */
  private InterestRecommendationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private InterestRecommendationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InterestRecommendationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InterestRecommendationFragmentArgs __result = new InterestRecommendationFragmentArgs();
    // Sets the loader on the bundle before any value is read from it.
    bundle.setClassLoader(InterestRecommendationFragmentArgs.class.getClassLoader());
    // Keys are checked in the order id, keyword, type, so a bundle missing both keyword and type
    // fails with the interest_keyword message because that check runs first.
    if (bundle.containsKey("interest_id")) {
      String interestId;
      // Bundle.getString returns null when the key holds a value that is not a String, so a
      // wrongly typed entry ends in the non-null exception below rather than a cast error.
      interestId = bundle.getString("interest_id");
      // A key that is present but mapped to null gets its own message, distinct from the
      // missing-key one.
      if (interestId == null) {
        throw new IllegalArgumentException("Argument \"interest_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("interest_id", interestId);
    } else {
      throw new IllegalArgumentException("Required argument \"interest_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("interest_keyword")) {
      String interestKeyword;
      interestKeyword = bundle.getString("interest_keyword");
      if (interestKeyword == null) {
        throw new IllegalArgumentException("Argument \"interest_keyword\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("interest_keyword", interestKeyword);
    } else {
      throw new IllegalArgumentException("Required argument \"interest_keyword\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("interest_type")) {
      String interestType;
      interestType = bundle.getString("interest_type");
      if (interestType == null) {
        throw new IllegalArgumentException("Argument \"interest_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("interest_type", interestType);
    } else {
      throw new IllegalArgumentException("Required argument \"interest_type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InterestRecommendationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InterestRecommendationFragmentArgs __result = new InterestRecommendationFragmentArgs();
    // Same order and checks as fromBundle, but get is generic, so a non-String stored under one of
    // these keys fails with ClassCastException on assignment instead of IllegalArgumentException.
    if (savedStateHandle.contains("interest_id")) {
      String interestId;
      interestId = savedStateHandle.get("interest_id");
      if (interestId == null) {
        throw new IllegalArgumentException("Argument \"interest_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("interest_id", interestId);
    } else {
      throw new IllegalArgumentException("Required argument \"interest_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("interest_keyword")) {
      String interestKeyword;
      interestKeyword = savedStateHandle.get("interest_keyword");
      if (interestKeyword == null) {
        throw new IllegalArgumentException("Argument \"interest_keyword\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("interest_keyword", interestKeyword);
    } else {
      throw new IllegalArgumentException("Required argument \"interest_keyword\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("interest_type")) {
      String interestType;
      interestType = savedStateHandle.get("interest_type");
      if (interestType == null) {
        throw new IllegalArgumentException("Argument \"interest_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("interest_type", interestType);
    } else {
      throw new IllegalArgumentException("Required argument \"interest_type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getInterestId() {
    // Casts the stored entry; it would be null only if the key were absent, which the creation
    // paths rule out.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Copies only keys present in the map; for any instance from the public paths that is all
    // three, so the result satisfies fromBundle.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key by key, producing input that fromSavedStateHandle accepts.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("interest_id")) {
      String interestId = (String) arguments.get("interest_id");
      __result.set("interest_id", interestId);
    }
    if (arguments.containsKey("interest_keyword")) {
      String interestKeyword = (String) arguments.get("interest_keyword");
      __result.set("interest_keyword", interestKeyword);
    }
    if (arguments.containsKey("interest_type")) {
      String interestType = (String) arguments.get("interest_type");
      __result.set("interest_type", interestType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InterestRecommendationFragmentArgs that = (InterestRecommendationFragmentArgs) object;
    // For each key in turn, presence is compared first, then the value with a null-aware equals;
    // the first difference returns false.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the three values in the same order equals compares them, so equal instances hash
    // alike; with string hashes a, b and c the result is 29791 + 961a + 31b + c, wrapping on int
    // overflow.
    int result = 1;
    result = 31 * result + (getInterestId() != null ? getInterestId().hashCode() : 0);
    result = 31 * result + (getInterestKeyword() != null ? getInterestKeyword().hashCode() : 0);
    result = 31 * result + (getInterestType() != null ? getInterestType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Built from the getters, so the text always shows the current three values.
    return "InterestRecommendationFragmentArgs{"
        + "interestId=" + getInterestId()
        + ", interestKeyword=" + getInterestKeyword()
        + ", interestType=" + getInterestType()
        + "}";
  }

  /**
   * Mutable staging area for the arguments; every setter rejects null and returns this, keeping
   * the same all-keys, non-null rule as the outer class.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(InterestRecommendationFragmentArgs original) {
      // Copies the original's entries, so setter calls on this builder leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String interestId, @NonNull String interestKeyword,
        @NonNull String interestType) {
      // Values are checked in parameter order, so with several nulls the exception names the first
      // of them.
      if (interestId == null) {
        throw new IllegalArgumentException("Argument \"interest_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("interest_id", interestId);
      if (interestKeyword == null) {
        throw new IllegalArgumentException("Argument \"interest_keyword\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("interest_keyword", interestKeyword);
      if (interestType == null) {
        throw new IllegalArgumentException("Argument \"interest_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("interest_type", interestType);
    }

    @NonNull
    public InterestRecommendationFragmentArgs build() {
      // Each call makes a separate instance with its own copy of the map, so one builder can yield
      // several independent results.
      InterestRecommendationFragmentArgs result = new InterestRecommendationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setInterestId(@NonNull String interestId) {
      // The check runs at runtime because @NonNull alone does not stop a caller from passing null.
      if (interestId == null) {
        throw new IllegalArgumentException("Argument \"interest_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("interest_id", interestId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setInterestKeyword(@NonNull String interestKeyword) {
      if (interestKeyword == null) {
        throw new IllegalArgumentException("Argument \"interest_keyword\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("interest_keyword", interestKeyword);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setInterestType(@NonNull String interestType) {
      if (interestType == null) {
        throw new IllegalArgumentException("Argument \"interest_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("interest_type", interestType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInterestId() {
      // Reflects the builder's current map, including any setter calls made since construction.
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
  }
}
