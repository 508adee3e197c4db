/*
 * Binds the ad_custom layout. inflate() creates the views, and bind() requires an ImageView with
 * id ad_place_holder under the root, which must be an AdViewContainerImp. If the image is absent,
 * it throws a NullPointerException that names the missing resource.
 */
package com.bravevan.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevan.myapplication.R;
import com.bravevan.data.restructure.ads.google.AdViewContainerImp;

public final class AdCustomBinding implements ViewBinding {
  @NonNull
  private final AdViewContainerImp rootView;

  @NonNull
  public final ImageView adPlaceHolder;

  private AdCustomBinding(@NonNull AdViewContainerImp rootView,
      @NonNull ImageView adPlaceHolder) {
    this.rootView = rootView;
    this.adPlaceHolder = adPlaceHolder;
  }

  @Override
  @NonNull
  public AdViewContainerImp getRoot() {
    return rootView;
  }

  @NonNull
  public static AdCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. When attachToParent is true, the
    // root is added to parent explicitly, so a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.ad_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdCustomBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup skip the constructor and fall through to the error
    // path. A successful lookup returns from inside the block.
    missingId: {
      id = R.id.ad_place_holder;
      ImageView adPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceHolder == null) {
        break missingId;
      }

      // The root is cast without a type check, so a layout whose root is some other view type
      // raises ClassCastException here.
      return new AdCustomBinding((AdViewContainerImp) rootView, adPlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
