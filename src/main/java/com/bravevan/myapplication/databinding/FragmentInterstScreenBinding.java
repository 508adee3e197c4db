/*
 * Wraps the fragment_interst_screen tree in an object holding typed, final references to its
 * recycler list and a text view. bind looks up list and then error_text, and constructs the
 * binding only if both exist; both inflate overloads route through it.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bravevan.myapplication.R;

/**
 * View binding for the fragment_interst_screen layout: the debug list of interests with its error line.
 */
public final class FragmentInterstScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView errorText;

  private FragmentInterstScreenBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.list = list;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterstScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterstScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root, which bind needs. Attaching, when
    // asked, is a separate addView on the parent.
    View root = inflater.inflate(R.layout.fragment_interst_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterstScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is list, then error_text, so a layout lacking both is reported as missing list.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new FragmentInterstScreenBinding((LinearLayout) rootView, list, errorText);
    }
    // The message is built from the full resource name of the id left in id at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
