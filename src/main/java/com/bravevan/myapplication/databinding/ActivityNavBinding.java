/*
 * Binds the navigation activity's layout to typed fields for its app bar, toolbar, tabs, content
 * area, banner container, navigation host and three Compose views. inflate builds the view tree
 * and bind walks it, looking up each required child by id and throwing on the first absent one, so
 * a returned binding never has a null field. The FrameLayout root is held twice, as rootView for
 * getRoot and as the public rootLayout field.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevan.myapplication.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for the activity_nav layout, whose root is a FrameLayout. The TabItem children of
 * the tabs are turned into tabs at inflation and are not views of the hierarchy, so they have no
 * field here.
 */
public final class ActivityNavBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ComposeView drawerComposeView;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Same object as the root returned by getRoot; it is not looked up by id.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ComposeView statusOverlay;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ComposeView toolbarComposeView;

  private ActivityNavBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout contentLayout, @NonNull ComposeView drawerComposeView,
      @NonNull FrameLayout layoutBanner,
      @NonNull FragmentContainerView navHostFragment, @NonNull FrameLayout rootLayout,
      @NonNull ComposeView statusOverlay, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull ComposeView toolbarComposeView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.drawerComposeView = drawerComposeView;
    this.layoutBanner = layoutBanner;
    this.navHostFragment = navHostFragment;
    this.rootLayout = rootLayout;
    this.statusOverlay = statusOverlay;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarComposeView = toolbarComposeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are dropped and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies layout parameters for the root,
    // and adding is done below.
    View root = inflater.inflate(R.layout.activity_nav, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view's
    // id, which the code after the block names in its error; success returns from inside the
    // block.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches below the root, not the root itself, so a required view may sit
      // at any depth.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.drawer_compose_view;
      ComposeView drawerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (drawerComposeView == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a layout whose root is not a FrameLayout fails
      // here with a ClassCastException instead of the missing-id message.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.status_overlay;
      ComposeView statusOverlay = ViewBindings.findChildViewById(rootView, id);
      if (statusOverlay == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_compose_view;
      ComposeView toolbarComposeView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarComposeView == null) {
        break missingId;
      }

      return new ActivityNavBinding((FrameLayout) rootView, appBarLayout, contentLayout,
          drawerComposeView, layoutBanner, navHostFragment, rootLayout, statusOverlay, tabs, toolbar, toolbarComposeView);
    }
    // getResourceName gives the id's full package:type/name form, so a missing toolbar yields a
    // message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
