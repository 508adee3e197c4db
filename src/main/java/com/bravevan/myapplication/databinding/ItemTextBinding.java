/*
 * Wraps an item_text root and its single AppCompatTextView. bind finds the text view, and the two
 * inflate overloads create the root and call bind.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevan.myapplication.R;

/**
 * View binding for the item_text layout, whose root is a ConstraintLayout.
 */
public final class ItemTextBinding implements ViewBinding {
  /**
   * The root given to bind, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView text;

  private ItemTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so root layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attach stays false so the item root
    // comes back.
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attaching, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // Always R.id.text when the error path runs, since that is the only lookup.
    int id;
    missingId: {
      id = R.id.text;
      // The assignment casts the found view to AppCompatTextView. Another type under this id
      // throws ClassCastException.
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemTextBinding((ConstraintLayout) rootView, text);
    }
    // Names the missing text view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
