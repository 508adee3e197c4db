/*
 * Checks that a read_it_later root holds its five required views and exposes them as final fields.
 * bind tries each view in turn and stops at the first one missing. The stored id is then turned
 * into a NullPointerException message. Both inflate overloads route through bind, so a binding
 * never holds a null view.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevan.myapplication.R;
import com.bravevan.myapplication.utils.customview.ErrorView;

/**
 * View binding for the read_it_later layout (the reading list): the saved stories, a progress
 * bar, the error view and the empty-list notice.
 */
public final class ReadItLaterBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout. getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the id error_view. The ids in bind use underscores, so they and these fields must
   * be renamed separately.
   */
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  private ReadItLaterBinding(@NonNull FrameLayout rootView, @NonNull ErrorView errorView,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadItLaterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadItLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is handled by hand below so that the return value stays the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.read_it_later, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadItLaterBinding bind(@NonNull View rootView) {
    // Updated before each of the five lookups. After a break, it names the one that returned null.
    int id;
    missingId: {
      // Lookup order is error_view, image_view, progress_bar, recycler_view, text_view. If several
      // views are missing, only the earliest in this order is reported.
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The result is cast to ImageView at this assignment. A view of another type with this id
      // throws ClassCastException.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // Example: if only text_view is absent, four lookups succeed. id is left at R.id.text_view,
      // and the exception names that id.
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all five lookups. It also requires a FrameLayout root, or the cast
      // throws ClassCastException.
      return new ReadItLaterBinding((FrameLayout) rootView, errorView, imageView, progressBar,
          recyclerView, textView);
    }
    // Converts the failed id to a resource name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
