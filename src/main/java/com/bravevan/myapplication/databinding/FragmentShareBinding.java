/*
 * Finds the button, image and text views of an inflated fragment_share root and keeps them as
 * final fields. The private constructor is called only from bind, after every lookup has returned
 * a non-null view. The inflate overloads only produce a root and pass it on. Callers that already
 * hold a root can skip inflation and call bind themselves.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevan.myapplication.R;

/**
 * View binding for the fragment_share layout (share a gift): the gifts-left text, the close image
 * and the share button.
 */
public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private FragmentShareBinding(@NonNull LinearLayout rootView,
      @NonNull Button button,
      @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed through. Passing true here would make inflate
    // return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // Updated before each lookup. After a break it still holds the id that came back null, which
    // is what the error message reports.
    int id;
    // Lookups run in the order button, imageView, textView. If several views are missing, only the
    // first in that order is reported.
    missingId: {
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other root type throws ClassCastException here, after
      // all three lookups have succeeded.
      return new FragmentShareBinding((LinearLayout) rootView, button, imageView, textView);
    }
    // Builds the message from the resource name of the failed id, so a missing textView yields a
    // name ending in id/textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
