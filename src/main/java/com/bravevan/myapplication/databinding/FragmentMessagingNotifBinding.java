/*
 * Binds the fragment_messaging_notif layout to an object holding typed, final references to an
 * icon image, a title text, a recycler list and two buttons. The two inflate overloads create the
 * tree and pass it to bind, which can also be used on an already inflated tree. bind checks the
 * five children one by one and throws at the first gap, so every field of a returned binding is
 * non-null.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevan.myapplication.R;

/**
 * View binding for the fragment_messaging_notif layout, whose root is a LinearLayout.
 */
public final class FragmentMessagingNotifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button primaryButton;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what backs the NonNull marks
   * on the fields.
   */
  private FragmentMessagingNotifBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage,
      @NonNull TextView titleText,
      @NonNull RecyclerView itemsList,
      @NonNull Button actionButton,
      @NonNull Button primaryButton) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.itemsList = itemsList;
    this.actionButton = actionButton;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagingNotifBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagingNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the inflated root. Attaching afterwards with addView
    // gives the same tree while still letting bind receive the root.
    View root = inflater.inflate(R.layout.fragment_messaging_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagingNotifBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go icon_image, title_text, items_list, action_button, primary_button. If both
    // buttons are missing, only action_button is named, since the break happens at the first null.
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      return new FragmentMessagingNotifBinding((LinearLayout) rootView, iconImage, titleText, itemsList, actionButton, primaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
