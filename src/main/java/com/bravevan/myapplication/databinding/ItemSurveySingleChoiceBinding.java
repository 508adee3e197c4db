/*
 * Wraps an item_survey_single_choice root and its one AppCompatRadioButton. Both inflate overloads
 * create the root and pass it to bind, which finds the button or throws.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevan.myapplication.R;

/**
 * View binding for the item_survey_single_choice layout.
 */
public final class ItemSurveySingleChoiceBinding implements ViewBinding {
  /**
   * The ConstraintLayout root from bind. getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  private ItemSurveySingleChoiceBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveySingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveySingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never passed to inflate, so the return value is always the item root itself.
    View root = inflater.inflate(R.layout.item_survey_single_choice, parent, false);
    if (attachToParent) {
      // Needs a parent when attaching. A null one throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveySingleChoiceBinding bind(@NonNull View rootView) {
    // Holds R.id.radioButton for the error message should the lookup come back null.
    int id;
    missingId: {
      id = R.id.radioButton;
      // The assignment casts to AppCompatRadioButton. A view of another type under this id throws
      // ClassCastException rather than the missing-view error.
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemSurveySingleChoiceBinding((ConstraintLayout) rootView, radioButton);
    }
    // The resource name here ends in id/radioButton, the only id this bind looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
