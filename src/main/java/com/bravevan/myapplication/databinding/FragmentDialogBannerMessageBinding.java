/*
 * Gives typed fields for the fragment_dialog_banner_message layout: a card view, an image, a title
 * and a body text under a FrameLayout root. Whichever entry point is used, bind does the lookups.
 * The private constructor receives only views that bind has already checked for null.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevan.myapplication.R;

/**
 * View binding for the fragment_dialog_banner_message layout.
 */
public final class FragmentDialogBannerMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  private FragmentDialogBannerMessageBinding(@NonNull FrameLayout rootView, @NonNull TextView bodyText, @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.cardView = cardView;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBannerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBannerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both inflate overloads end here. The single-argument one passes a null parent, so attaching
    // is skipped and the root gets no layout params from a container.
    View root = inflater.inflate(R.layout.fragment_dialog_banner_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBannerMessageBinding bind(@NonNull View rootView) {
    int id;
    // IDs here are camelCase (bodyText, cardView, imageView, titleText) and must match the
    // layout's android:id values exactly. Lookups go bodyText, cardView, imageView, titleText, so
    // if cardView and titleText were both absent, the message would name cardView.
    missingId: {
      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments are passed in lookup order. Swapping the two TextViews would still compile but
      // would bind them to the wrong fields.
      return new FragmentDialogBannerMessageBinding((FrameLayout) rootView, bodyText, cardView, imageView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
