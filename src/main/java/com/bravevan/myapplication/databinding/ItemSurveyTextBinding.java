/*
 * Wraps an item_survey_text root and its single AppCompatEditText. The inflate overloads produce
 * the root. bind resolves the edit text and refuses a root that lacks it.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevan.myapplication.R;

/**
 * View binding for the item_survey_text layout.
 */
public final class ItemSurveyTextBinding implements ViewBinding {
  /**
   * Set once from the view passed to bind and handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editText;

  private ItemSurveyTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout params are dropped and attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the ConstraintLayout root that bind
    // casts.
    View root = inflater.inflate(R.layout.item_survey_text, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyTextBinding bind(@NonNull View rootView) {
    // Only one id is ever stored, R.id.editText, and it is used for the error message.
    int id;
    missingId: {
      id = R.id.editText;
      // The cast to AppCompatEditText happens at this assignment. A view of another type with this
      // id throws ClassCastException.
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemSurveyTextBinding((ConstraintLayout) rootView, editText);
    }
    // Reached only when editText is missing, and names it in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
