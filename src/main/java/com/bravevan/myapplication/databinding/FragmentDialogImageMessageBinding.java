/*
 * Binds the fragment_dialog_image_message layout: a FrameLayout root with a FrameLayout container,
 * an image and a close image. bind is reached from both inflate overloads or called directly. It
 * finds the children and throws if any of them is absent.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevan.myapplication.R;

/**
 * View binding for the fragment_dialog_image_message layout.
 */
public final class FragmentDialogImageMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView close;

  private FragmentDialogImageMessageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull ImageView image, @NonNull ImageView close) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.close = close;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the view passed to bind is always the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_dialog_image_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogImageMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go close, container, image, which differs from the field and constructor order. If
    // close and image are both absent, the error names close, since it is checked first.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Arguments are put back into the constructor's order of container, image, close. image and
      // close are both ImageViews, so swapping them would compile without any error.
      return new FragmentDialogImageMessageBinding((FrameLayout) rootView, container, image, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
