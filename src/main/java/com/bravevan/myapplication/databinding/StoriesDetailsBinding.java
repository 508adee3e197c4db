/*
 * Inflates or binds the stories pager layout and exposes its root FrameLayout and its ViewPager2
 * child as typed fields. Both inflate overloads lead into bind, which looks up the pager by id and
 * throws when it is absent, so every binding instance holds a non-null pager.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bravevan.myapplication.R;

/**
 * View binding for the fragment_stories_details layout: the pager that swipes between stories.
 */
public final class StoriesDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private StoriesDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoriesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // is the view bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_stories_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoriesDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the one error path after it, which
    // reports the id that was missing.
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new StoriesDetailsBinding((FrameLayout) rootView, viewPager);
    }
    // The numeric id is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
