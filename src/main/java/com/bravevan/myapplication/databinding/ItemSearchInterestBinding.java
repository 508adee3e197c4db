/*
 * Wraps an item_search_interest root and its single title TextView. The title is found and
 * null-checked once, in bind, which both inflate overloads call.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevan.myapplication.R;

/**
 * View binding for the item_search_interest layout, whose root is a LinearLayout.
 */
public final class ItemSearchInterestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is through bind, after title has been found.
   */
  private ItemSearchInterestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent or attach, so the caller must set layout params or add the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root rather than a parent because attach is never passed to inflate.
    View root = inflater.inflate(R.layout.item_search_interest, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchInterestBinding bind(@NonNull View rootView) {
    // With one lookup, this can only ever hold R.id.title when the error path runs.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemSearchInterestBinding((LinearLayout) rootView, title);
    }
    // The message names the title id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
