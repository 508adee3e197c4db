/*
 * Collects the seven child views of the fragment_debug_custom layout into public final fields: six
 * text views and one reset button under a LinearLayout root. bind resolves them one by one in a
 * fixed order and builds the binding only after all seven are found. The inflate overloads just
 * inflate the XML and pass the root to bind. The instance keeps no other state, so the fields stay
 * the same for the binding's whole lifetime.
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
 * View binding for the fragment_debug_custom layout: the custom-alert prompt values with a reset button.
 */
public final class FragmentDebugCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six TextView fields below are plain references; nothing in this class writes their text.
   */
  @NonNull
  public final TextView promptCycle;

  @NonNull
  public final TextView dismissalCount;

  @NonNull
  public final TextView totalShown;

  @NonNull
  public final TextView timeFromLast;

  @NonNull
  public final TextView timeFromInstall;

  @NonNull
  public final TextView promptCycleLimit;

  /**
   * Plain reference; no click listener is set here.
   */
  @NonNull
  public final Button buttonResetRecom;

  /**
   * Private, so instances come only from bind, which makes sure each argument is non-null.
   */
  private FragmentDebugCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView promptCycle, @NonNull TextView dismissalCount, @NonNull TextView totalShown, @NonNull TextView timeFromLast, @NonNull TextView timeFromInstall, @NonNull TextView promptCycleLimit, @NonNull Button buttonResetRecom) {
    this.rootView = rootView;
    this.promptCycle = promptCycle;
    this.dismissalCount = dismissalCount;
    this.totalShown = totalShown;
    this.timeFromLast = timeFromLast;
    this.timeFromInstall = timeFromInstall;
    this.promptCycleLimit = promptCycleLimit;
    this.buttonResetRecom = buttonResetRecom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. Attaching is done separately so that bind always receives
    // the layout's own root, not the parent the inflater would return if it attached.
    View root = inflater.inflate(R.layout.fragment_debug_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugCustomBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks on null. The exception therefore names the
    // first absent view in this order: prompt_cycle, dismissal_count, total_shown, time_from_last,
    // time_from_install, prompt_cycle_limit, button_reset_recom. For example, if only total_shown
    // and button_reset_recom are absent, the message names total_shown.
    missingId: {
      id = R.id.prompt_cycle;
      TextView promptCycle = ViewBindings.findChildViewById(rootView, id);
      if (promptCycle == null) {
        break missingId;
      }

      id = R.id.dismissal_count;
      TextView dismissalCount = ViewBindings.findChildViewById(rootView, id);
      if (dismissalCount == null) {
        break missingId;
      }

      id = R.id.total_shown;
      TextView totalShown = ViewBindings.findChildViewById(rootView, id);
      if (totalShown == null) {
        break missingId;
      }

      id = R.id.time_from_last;
      TextView timeFromLast = ViewBindings.findChildViewById(rootView, id);
      if (timeFromLast == null) {
        break missingId;
      }

      id = R.id.time_from_install;
      TextView timeFromInstall = ViewBindings.findChildViewById(rootView, id);
      if (timeFromInstall == null) {
        break missingId;
      }

      id = R.id.prompt_cycle_limit;
      TextView promptCycleLimit = ViewBindings.findChildViewById(rootView, id);
      if (promptCycleLimit == null) {
        break missingId;
      }

      id = R.id.button_reset_recom;
      Button buttonResetRecom = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetRecom == null) {
        break missingId;
      }

      return new FragmentDebugCustomBinding((LinearLayout) rootView, promptCycle, dismissalCount, totalShown, timeFromLast, timeFromInstall, promptCycleLimit, buttonResetRecom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
