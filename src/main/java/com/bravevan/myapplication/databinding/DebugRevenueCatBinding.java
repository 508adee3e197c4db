/*
 * Binds the RevenueCat debug layout, a LinearLayout root with three text views, to final fields.
 * inflate creates the tree and bind finds the three text views by id in numeric suffix order,
 * throwing a NullPointerException that names the first id not found.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bravevan.myapplication.R;

/**
 * View binding for the debug_revenue_cat layout: three lines about the RevenueCat customer.
 */
public final class DebugRevenueCatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to id reveuecat_subscribers_text; the two fields below use the same id with suffixes 2
   * and 3.
   */
  @NonNull
  public final TextView reveuecatSubscribersText;

  @NonNull
  public final TextView reveuecatSubscribersText2;

  @NonNull
  public final TextView reveuecatSubscribersText3;

  private DebugRevenueCatBinding(@NonNull LinearLayout rootView, @NonNull TextView reveuecatSubscribersText, @NonNull TextView reveuecatSubscribersText2, @NonNull TextView reveuecatSubscribersText3) {
    this.rootView = rootView;
    this.reveuecatSubscribersText = reveuecatSubscribersText;
    this.reveuecatSubscribersText2 = reveuecatSubscribersText2;
    this.reveuecatSubscribersText3 = reveuecatSubscribersText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugRevenueCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugRevenueCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; adding to parent, when requested, happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.debug_revenue_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugRevenueCatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First of three lookups; if it fails, id still names it and control jumps past the return
      // to the error path.
      id = R.id.reveuecat_subscribers_text;
      TextView reveuecatSubscribersText = ViewBindings.findChildViewById(rootView, id);
      if (reveuecatSubscribersText == null) {
        break missingId;
      }

      id = R.id.reveuecat_subscribers_text2;
      TextView reveuecatSubscribersText2 = ViewBindings.findChildViewById(rootView, id);
      if (reveuecatSubscribersText2 == null) {
        break missingId;
      }

      id = R.id.reveuecat_subscribers_text3;
      TextView reveuecatSubscribersText3 = ViewBindings.findChildViewById(rootView, id);
      if (reveuecatSubscribersText3 == null) {
        break missingId;
      }

      // Every field is non-null here, since each lookup above either succeeded or left the block.
      return new DebugRevenueCatBinding((LinearLayout) rootView, reveuecatSubscribersText, reveuecatSubscribersText2, reveuecatSubscribersText3);
    }
    // A missing second line, for example, gives a message ending in
    // id/reveuecat_subscribers_text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
