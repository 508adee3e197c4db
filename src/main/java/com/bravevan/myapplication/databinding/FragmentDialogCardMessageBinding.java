/*
 * Exposes the views of the fragment_dialog_card_message layout as public final fields: a
 * FrameLayout root with a LinearLayout container, an image, a title, a body and two buttons.
 * Construction always goes through bind. The inflate overloads inflate the XML and pass the root
 * to bind, which builds the instance only after finding all six children. The class holds
 * references only and sets no listeners or text.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevan.myapplication.R;

/**
 * View binding for the fragment_dialog_card_message layout.
 */
public final class FragmentDialogCardMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView body;

  /**
   * Declared as a LinearLayout, so a view of another type under this ID makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView title;

  private FragmentDialogCardMessageBinding(@NonNull FrameLayout rootView, @NonNull TextView body, @NonNull LinearLayout container, @NonNull ImageView image, @NonNull Button primaryButton, @NonNull Button secondaryButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.container = container;
    this.image = image;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is the layout's own root, since attaching is never left to the
    // inflater.
    View root = inflater.inflate(R.layout.fragment_dialog_card_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCardMessageBinding bind(@NonNull View rootView) {
    int id;
    // Checks run body, container, image, primaryButton, secondaryButton, title. id tracks the
    // current one, so the thrown message names the first that is absent.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // There are two Buttons and two TextViews of the same type, so only this argument order
      // keeps primaryButton and secondaryButton, and title and body, in their right fields.
      return new FragmentDialogCardMessageBinding((FrameLayout) rootView, body, container, image, primaryButton, secondaryButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
