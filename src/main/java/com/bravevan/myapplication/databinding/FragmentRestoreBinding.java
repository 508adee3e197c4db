/*
 * Binds the fragment_restore layout, which has no child views with ids, to an object that holds
 * only its FrameLayout root. inflate builds the tree and calls bind, which only checks for null
 * and casts.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bravevan.myapplication.R;

/**
 * View binding for the fragment_restore layout: an empty sheet; the restore runs behind the loading dialog.
 */
public final class FragmentRestoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentRestoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the call returns the root itself; attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestoreBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this is the one explicit check; a root that is not a
    // FrameLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentRestoreBinding((FrameLayout) rootView);
  }
}
