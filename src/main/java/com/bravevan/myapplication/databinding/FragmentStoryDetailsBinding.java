/*
 * Checks that a fragment_story_details root contains all six required views and wraps them in one
 * object. bind looks up the views one at a time and stops at the first one missing. That single id
 * is turned into a NullPointerException message. Both inflate overloads end in bind, so every path
 * gives either a fully populated binding or an exception.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevan.myapplication.R;

/**
 * View binding for the fragment_story_details layout: the story list under a pull-to-refresh, a
 * loading indicator and an error panel with a retry button.
 */
public final class FragmentStoryDetailsBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type. getRoot returns it with that
   * type rather than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final LinearLayout linearLayoutError;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout recyclerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentStoryDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonRetry,
      @NonNull LinearLayout linearLayoutError,
      @NonNull ProgressBar loading,
      @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout recyclerViewContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.linearLayoutError = linearLayoutError;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.recyclerViewContainer = recyclerViewContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false so that the returned View is the inflated root.
    // Attaching, when asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_story_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryDetailsBinding bind(@NonNull View rootView) {
    // Records the id being looked up. On a break it is left at the failing id, which is then
    // reported.
    int id;
    missingId: {
      id = R.id.buttonRetry;
      // findChildViewById is generic, so the cast to Button happens at this assignment. A view of
      // another type with this id throws ClassCastException rather than taking the missing-view
      // path.
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.linearLayoutError;
      LinearLayout linearLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutError == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewContainer;
      FrameLayout recyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all six views were found.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout is the last check. A root of another type fails here even
      // though every child was found.
      return new FragmentStoryDetailsBinding((FrameLayout) rootView, buttonRetry, linearLayoutError, loading, recyclerView, recyclerViewContainer, swipeRefreshLayout);
    }
    // Example: if only recyclerViewContainer is absent, the first four lookups succeed. id is left
    // at R.id.recyclerViewContainer, and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
