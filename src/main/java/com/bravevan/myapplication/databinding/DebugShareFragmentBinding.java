/*
 * Binds the debug share layout, a LinearLayout root with a close image button, a heading and two
 * action buttons, to final fields. inflate builds the tree and bind looks up the four children in
 * order, close button first. bind throws with the missing id's resource name on the first absent
 * one.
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
 * View binding for the debug_share_fragment layout: the debug share check: a heading with close, view and click buttons.
 */
public final class DebugShareFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageButton, unlike the two Button fields, so the close_btn view must be an ImageButton
   * or a subclass or bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView heading;

  @NonNull
  public final Button viewAction;

  @NonNull
  public final Button clickAction;

  private DebugShareFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton closeBtn, @NonNull TextView heading, @NonNull Button viewAction, @NonNull Button clickAction) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.heading = heading;
    this.viewAction = viewAction;
    this.clickAction = clickAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; parent only supplies layout parameters, and the
    // explicit add follows.
    View root = inflater.inflate(R.layout.debug_share_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugShareFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result leaves the block with id set to close_btn; later lookups are then not
      // attempted.
      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.view_action;
      Button viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      id = R.id.click_action;
      Button clickAction = ViewBindings.findChildViewById(rootView, id);
      if (clickAction == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; all four views are non-null at this point.
      return new DebugShareFragmentBinding((LinearLayout) rootView, closeBtn, heading, viewAction, clickAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
