/*
 * Resolves the eight required views of a fragment_subscribe root and exposes them as final fields,
 * including two separate Compose hosts. Each lookup in bind is checked for null before the next
 * one runs. The first missing view aborts the whole bind with a NullPointerException that names
 * it. The inflate overloads only create the root and pass it to bind.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bravevan.myapplication.R;

/**
 * View binding for the fragment_subscribe layout: title, benefits and packages (Compose), login and legal links.
 */
public final class FragmentSubscribeBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout. It is kept private and reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * One of two ComposeView fields, found by R.id.viewCompose. The other, packagesCompose, is found
   * by its own id, so the two are never confused.
   */
  @NonNull
  public final ComposeView viewCompose;

  @NonNull
  public final FrameLayout clPurchase;

  @NonNull
  public final ComposeView packagesCompose;

  @NonNull
  public final Button btnLogin;

  /**
   * Found and typed as TextView, not Button, despite its name. A Button here would still pass,
   * since Button extends TextView.
   */
  @NonNull
  public final TextView btnUserAgreement;

  @NonNull
  public final TextView btnPrivacyPolicy;

  private FragmentSubscribeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose, @NonNull TextView tvTitle, @NonNull ComposeView viewCompose, @NonNull FrameLayout clPurchase, @NonNull ComposeView packagesCompose, @NonNull Button btnLogin, @NonNull TextView btnUserAgreement, @NonNull TextView btnPrivacyPolicy) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    this.viewCompose = viewCompose;
    this.clPurchase = clPurchase;
    this.packagesCompose = packagesCompose;
    this.btnLogin = btnLogin;
    this.btnUserAgreement = btnUserAgreement;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_subscribe, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if the caller asks to attach but passes no parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup. It is the only state carried from the lookups to the
    // error message after the labeled block.
    int id;
    missingId: {
      id = R.id.btnClose;
      // The result is cast to ImageButton at this assignment. A different view type under this id
      // throws ClassCastException instead of reaching the missing-view message.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewCompose;
      ComposeView viewCompose = ViewBindings.findChildViewById(rootView, id);
      if (viewCompose == null) {
        break missingId;
      }

      id = R.id.clPurchase;
      FrameLayout clPurchase = ViewBindings.findChildViewById(rootView, id);
      if (clPurchase == null) {
        break missingId;
      }

      id = R.id.packagesCompose;
      ComposeView packagesCompose = ViewBindings.findChildViewById(rootView, id);
      if (packagesCompose == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      // Example: with every view present except btnLogin, the first five lookups pass. id then
      // holds R.id.btnLogin when the break leaves the block.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnUserAgreement;
      TextView btnUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnUserAgreement == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      TextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeeded. It also requires rootView to be a
      // LinearLayout, or the cast throws ClassCastException.
      return new FragmentSubscribeBinding((LinearLayout) rootView, btnClose, tvTitle, viewCompose, clPurchase, packagesCompose, btnLogin, btnUserAgreement, btnPrivacyPolicy);
    }
    // Turns the failed id into its resource name, of the form package:id/entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
