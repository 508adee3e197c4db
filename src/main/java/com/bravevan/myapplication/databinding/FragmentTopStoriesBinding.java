/*
 * Wraps a fragment_top_stories root and its four required views: an ErrorView, a ProgressBar, a
 * RecyclerView and a SwipeRefreshLayout. bind is the single point where these views are found and
 * null-checked. The inflate overloads only supply a root. A missing view stops bind at the first
 * failed lookup with a NullPointerException.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevan.myapplication.R;
import com.bravevan.myapplication.utils.customview.ErrorView;

/**
 * View binding for the fragment_top_stories layout.
 */
public final class FragmentTopStoriesBinding implements ViewBinding {
  /**
   * Cast from the View passed to bind. It is returned as FrameLayout so callers need no cast of
   * their own.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the id error_view. The layout ids here use underscores while the fields use camel
   * case, so a renamed id must be changed in bind, not here.
   */
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentTopStoriesBinding(@NonNull FrameLayout rootView, @NonNull ErrorView errorView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so layout params from the root element are dropped and the caller
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to inflate, which keeps the return value the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_top_stories, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attach is requested, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopStoriesBinding bind(@NonNull View rootView) {
    // Left at the id of the failed lookup so that the message after the block can name it.
    int id;
    missingId: {
      // Lookup order is error_view, progress_bar, recycler_view, swipe_refresh_layout. When
      // several views are missing, only the earliest in this order is reported.
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all four views were found. It throws ClassCastException if the root is
      // not a FrameLayout.
      return new FragmentTopStoriesBinding((FrameLayout) rootView, errorView, progressBar,
          recyclerView, swipeRefreshLayout);
    }
    // For a missing progress_bar, for example, the resource name ends in id/progress_bar and is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
