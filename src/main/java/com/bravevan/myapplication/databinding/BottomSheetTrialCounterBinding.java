/*
 * Binds the trial counter bottom sheet layout, a LinearLayout root with a call-to-action button
 * and two text views, to final fields. inflate builds the tree and bind finds the three children
 * by id, throwing a NullPointerException with the missing id's name when one is absent.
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
 * View binding for the bottom_sheet_trial_counter layout.
 */
public final class BottomSheetTrialCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCta;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvMessage;

  private BottomSheetTrialCounterBinding(@NonNull LinearLayout rootView, @NonNull Button btnCta,
      @NonNull TextView tvDays, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.tvDays = tvDays;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTrialCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTrialCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the root is added to parent by hand when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_trial_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTrialCounterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in order btn_cta, tv_days, tv_message; the first null breaks out with id naming
      // that view.
      id = R.id.btn_cta;
      Button btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout for the cast
      // to pass.
      return new BottomSheetTrialCounterBinding((LinearLayout) rootView, btnCta, tvDays, tvMessage);
    }
    // getResourceName gives package:id/name, e.g. a message ending in id/tv_days.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
