/*
 * Binds the trial bottom sheet layout, a LinearLayout root with three buttons, an icon and eight
 * text views for titles, offers and prices, to final fields. inflate builds the tree and bind
 * resolves each of the twelve children by id, throwing on the first one absent. Callers therefore
 * get either a fully populated binding or an exception naming the missing id. Lookups in bind run
 * in id alphabetical order, while fields and constructor parameters follow a different order, so
 * the two lists must be matched by name, not position.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevan.myapplication.R;

/**
 * View binding for the bottom_sheet_trial layout.
 */
public final class BottomSheetTrialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All twelve view fields are public and final; they refer to the views found in bind and are
   * never reassigned.
   */
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView mainOfferText;

  @NonNull
  public final TextView subsequentOfferText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final Button additionalButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView primaryActionTitle;

  @NonNull
  public final TextView primaryActionInAppOfferTitle;

  @NonNull
  public final TextView secondaryActionTitle;

  @NonNull
  public final TextView secondaryActionInAppOfferTitle;

  /**
   * Eight parameters share the TextView type and three share Button, so the compiler cannot catch
   * two of them passed in swapped positions; each is stored unchanged.
   */
  private BottomSheetTrialBinding(@NonNull LinearLayout rootView, @NonNull Button primaryButton, @NonNull TextView titleText, @NonNull TextView mainOfferText, @NonNull TextView subsequentOfferText, @NonNull TextView originalPriceText, @NonNull Button subscribeButton, @NonNull Button additionalButton, @NonNull ImageView iconImage, @NonNull TextView primaryActionTitle, @NonNull TextView primaryActionInAppOfferTitle, @NonNull TextView secondaryActionTitle, @NonNull TextView secondaryActionInAppOfferTitle) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.mainOfferText = mainOfferText;
    this.subsequentOfferText = subsequentOfferText;
    this.originalPriceText = originalPriceText;
    this.subscribeButton = subscribeButton;
    this.additionalButton = additionalButton;
    this.iconImage = iconImage;
    this.primaryActionTitle = primaryActionTitle;
    this.primaryActionInAppOfferTitle = primaryActionInAppOfferTitle;
    this.secondaryActionTitle = secondaryActionTitle;
    this.secondaryActionInAppOfferTitle = secondaryActionInAppOfferTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent, when present, only lends layout
    // parameters until the explicit add below.
    View root = inflater.inflate(R.layout.bottom_sheet_trial, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTrialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // As an example of the ordering, if both additional_button and title_text are missing, the
      // message names additional_button, since it is checked first.
      id = R.id.additional_button;
      Button additionalButton = ViewBindings.findChildViewById(rootView, id);
      if (additionalButton == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.main_offer_text;
      TextView mainOfferText = ViewBindings.findChildViewById(rootView, id);
      if (mainOfferText == null) {
        break missingId;
      }

      id = R.id.original_price_text;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.primary_action_in_app_offer_title;
      TextView primaryActionInAppOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionInAppOfferTitle == null) {
        break missingId;
      }

      id = R.id.primary_action_title;
      TextView primaryActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionTitle == null) {
        break missingId;
      }

      id = R.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_action_in_app_offer_title;
      TextView secondaryActionInAppOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionInAppOfferTitle == null) {
        break missingId;
      }

      id = R.id.secondary_action_title;
      TextView secondaryActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionTitle == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      Button subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.subsequent_offer_text;
      TextView subsequentOfferText = ViewBindings.findChildViewById(rootView, id);
      if (subsequentOfferText == null) {
        break missingId;
      }

      // Last lookup; passing it means all twelve children exist and the constructor call below
      // runs.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's order, not in the lookup order above; a swap
      // between same-typed views here would bind a field to the wrong widget without any error.
      return new BottomSheetTrialBinding((LinearLayout) rootView, primaryButton, titleText, mainOfferText, subsequentOfferText, originalPriceText, subscribeButton, additionalButton, iconImage, primaryActionTitle, primaryActionInAppOfferTitle, secondaryActionTitle, secondaryActionInAppOfferTitle);
    }
    // id still holds the last attempted lookup, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
