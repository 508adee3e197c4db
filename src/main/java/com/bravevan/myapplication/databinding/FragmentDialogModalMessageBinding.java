/*
 * Holds references to the six child views of the fragment_dialog_modal_message layout: a card, an
 * image, a close image, a title, a body and a button under a FrameLayout root. Callers get an
 * instance from bind, either directly or through the inflate overloads. The overloads differ only
 * in whether a parent is used and whether the root is added to it.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * View binding for the fragment_dialog_modal_message layout.
 */
public final class FragmentDialogModalMessageBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object that was passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button button;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private FragmentDialogModalMessageBinding(@NonNull FrameLayout rootView, @NonNull TextView body, @NonNull Button button, @NonNull CardView card, @NonNull ImageView close, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.button = button;
    this.card = card;
    this.close = close;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogModalMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflating with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogModalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_modal_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogModalMessageBinding bind(@NonNull View rootView) {
    int id;
    // Checks follow alphabetical ID order: body, button, card, close, image, title. The first null
    // ends the block with id left on that entry; for example, if card and close are both absent,
    // id is left on card.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentDialogModalMessageBinding((FrameLayout) rootView, body, button, card, close, image, title);
    }
    // Builds a message that starts with "Missing required view with ID:" and ends with the ID in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
