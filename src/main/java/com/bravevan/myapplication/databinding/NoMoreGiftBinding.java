/*
 * Wraps a fragment_no_more_gift root and finds its button and image views, using the ids
 * R.id.button and R.id.imageView that FragmentShareBinding also uses. bind checks only those ids
 * and the root type. It does not check which layout the root was inflated from.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevan.myapplication.R;

/**
 * View binding for the fragment_no_more_gift layout (no gifts left): the close image and the share
 * button.
 */
public final class NoMoreGiftBinding implements ViewBinding {
  /**
   * The root from bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView;

  private NoMoreGiftBinding(@NonNull LinearLayout rootView,
      @NonNull Button button,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoMoreGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoMoreGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name differs from the class name, so a change to the layout file must be matched
    // here.
    View root = inflater.inflate(R.layout.fragment_no_more_gift, parent, false);
    if (attachToParent) {
      // Attaches only on request, and throws NullPointerException if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoMoreGiftBinding bind(@NonNull View rootView) {
    // Keeps the id of the failing lookup for the error message.
    int id;
    missingId: {
      // The button is looked up before the image. If both are missing, the button id is the one
      // reported.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even with both views found.
      return new NoMoreGiftBinding((LinearLayout) rootView, button, imageView);
    }
    // The message ends with the resource name of whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
