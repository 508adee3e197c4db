/*
 * Binds the fragment_promo layout to an object with typed, final references to a close image
 * button, two text views, and negative and positive buttons. Both inflate overloads produce the
 * tree and pass it to bind, the only caller of the private constructor. bind checks the five ids
 * in order and throws if any is missing, so a returned binding has all five views.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bravevan.myapplication.R;

/**
 * View binding for the fragment_promo layout: the promo message with close, negative and positive buttons.
 */
public final class FragmentPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  private FragmentPromoBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose, @NonNull TextView tvStatus, @NonNull TextView tvMessage, @NonNull Button btnNegative, @NonNull Button btnPositive) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvStatus = tvStatus;
    this.tvMessage = tvMessage;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so that it returns the new root for bind; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If btnClose and tvStatus are found but tvMessage is not, the
    // break leaves id at tvMessage and the message names it.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // Reached only after all five finds succeed; the cast requires a LinearLayout root.
      return new FragmentPromoBinding((LinearLayout) rootView, btnClose, tvStatus, tvMessage, btnNegative, btnPositive);
    }
    // Converts the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
