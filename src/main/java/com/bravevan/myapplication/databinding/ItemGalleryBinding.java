/*
 * Wraps one inflated item_gallery root together with its image and caption views. The inflate
 * overloads create the root and pass it to bind. bind returns a binding only when both views are
 * found, and throws otherwise.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevan.myapplication.R;

/**
 * View binding for the item_gallery layout: one gallery image with its caption.
 */
public final class ItemGalleryBinding implements ViewBinding {
  /**
   * The root as passed to bind, narrowed to LinearLayout by the cast there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView galleryImage;

  @NonNull
  public final TextView galleryCaption;

  private ItemGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView galleryImage,
      @NonNull TextView galleryCaption) {
    this.rootView = rootView;
    this.galleryImage = galleryImage;
    this.galleryCaption = galleryCaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the item's root layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach stays false gives the root parent-based layout params
    // without adding it. The returned view is still the item root.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    if (attachToParent) {
      // Adds the item only on request. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    // Carries the failing id out of the labeled block. Only one id is ever reported.
    int id;
    missingId: {
      // The image is looked up before the caption. If both are missing, the error names
      // galleryImage.
      id = R.id.galleryImage;
      ImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      id = R.id.galleryCaption;
      TextView galleryCaption = ViewBindings.findChildViewById(rootView, id);
      if (galleryCaption == null) {
        break missingId;
      }

      // The LinearLayout cast is the final check. A root of another type throws ClassCastException
      // despite both views being found.
      return new ItemGalleryBinding((LinearLayout) rootView, galleryImage, galleryCaption);
    }
    // Builds the exception text from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
