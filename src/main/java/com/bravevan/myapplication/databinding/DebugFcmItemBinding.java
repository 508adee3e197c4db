/*
 * Binds the FCM debug item layout, a LinearLayout root with two text views and two buttons, to
 * final fields. inflate builds the view tree and bind looks up the four children in this order:
 * token, token copy button, installations text, installations copy button. bind stops at the first
 * one missing.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bravevan.myapplication.R;

/**
 * View binding for the debug_fcm_item layout: the FCM token and the Firebase installation id, each with a copy button.
 */
public final class DebugFcmItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fcmToken;

  @NonNull
  public final Button copyToken;

  @NonNull
  public final TextView firebaseInstallations;

  @NonNull
  public final Button copyfirebaseInstallations;

  private DebugFcmItemBinding(@NonNull LinearLayout rootView, @NonNull TextView fcmToken, @NonNull Button copyToken, @NonNull TextView firebaseInstallations, @NonNull Button copyfirebaseInstallations) {
    this.rootView = rootView;
    this.fcmToken = fcmToken;
    this.copyToken = copyToken;
    this.firebaseInstallations = firebaseInstallations;
    this.copyfirebaseInstallations = copyfirebaseInstallations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugFcmItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugFcmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true it is added to parent afterwards, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.debug_fcm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugFcmItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each view is searched among the root's descendants; a null result breaks out with id still
      // set for the error below.
      id = R.id.fcm_token;
      TextView fcmToken = ViewBindings.findChildViewById(rootView, id);
      if (fcmToken == null) {
        break missingId;
      }

      id = R.id.copy_token;
      Button copyToken = ViewBindings.findChildViewById(rootView, id);
      if (copyToken == null) {
        break missingId;
      }

      id = R.id.firebase_installations;
      TextView firebaseInstallations = ViewBindings.findChildViewById(rootView, id);
      if (firebaseInstallations == null) {
        break missingId;
      }

      id = R.id.copyfirebase_installations;
      Button copyfirebaseInstallations = ViewBindings.findChildViewById(rootView, id);
      if (copyfirebaseInstallations == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the root is cast to LinearLayout, so another
      // root type throws ClassCastException.
      return new DebugFcmItemBinding((LinearLayout) rootView, fcmToken, copyToken, firebaseInstallations, copyfirebaseInstallations);
    }
    // Turns the failed id into its resource name, so a missing copy button for the token gives a
    // message ending in id/copy_token.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
