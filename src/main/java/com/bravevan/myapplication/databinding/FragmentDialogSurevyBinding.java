/*
 * Collects the views of the fragment_dialog_surevy layout into typed fields: a question text, an
 * options list, a progress bar, a close image, and next and submit buttons, under a LinearLayout
 * root. bind finds all six children in order and returns a binding only when none is absent. Both
 * inflate overloads build the tree and then call bind. The binding stores references only and sets
 * no listeners, adapters or visibility.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevan.myapplication.R;

/**
 * View binding for the fragment_dialog_surevy layout.
 */
public final class FragmentDialogSurevyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button nextButton;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final Button submitButton;

  private FragmentDialogSurevyBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull Button nextButton, @NonNull RecyclerView optionsList, @NonNull ProgressBar progressBar, @NonNull TextView questionText, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.nextButton = nextButton;
    this.optionsList = optionsList;
    this.progressBar = progressBar;
    this.questionText = questionText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSurevyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSurevyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater size the root from its layout params
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_dialog_surevy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSurevyBinding bind(@NonNull View rootView) {
    int id;
    // Order is closeButton, nextButton, optionsList, progressBar, questionText, submitButton. If
    // nextButton and submitButton are both absent, the thrown message names nextButton.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.optionsList;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // nextButton and submitButton have the same type, so they depend on the argument order here
      // to land in the right fields.
      return new FragmentDialogSurevyBinding((LinearLayout) rootView, closeButton, nextButton, optionsList, progressBar, questionText, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
