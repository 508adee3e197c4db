/*
 * Wraps an item_survey_multiple_choice root and its single AppCompatCheckBox. bind finds and
 * checks that view. The two inflate overloads produce the root and pass it to bind.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevan.myapplication.R;

/**
 * View binding for the item_survey_multiple_choice layout.
 */
public final class ItemSurveyMultipleChoiceBinding implements ViewBinding {
  /**
   * The root view after the ConstraintLayout cast in bind. getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  private ItemSurveyMultipleChoiceBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so ConstraintLayout params from the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so that bind receives the ConstraintLayout root, not the parent.
    View root = inflater.inflate(R.layout.item_survey_multiple_choice, parent, false);
    if (attachToParent) {
      // Attaching is manual and needs a non-null parent, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyMultipleChoiceBinding bind(@NonNull View rootView) {
    // Set to R.id.checkBox before the only lookup. It is used only if that lookup fails.
    int id;
    missingId: {
      id = R.id.checkBox;
      // The generic result is cast to AppCompatCheckBox at this assignment. A plain CheckBox under
      // this id would throw ClassCastException.
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ItemSurveyMultipleChoiceBinding((ConstraintLayout) rootView, checkBox);
    }
    // Reached only when no checkBox view exists below the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
