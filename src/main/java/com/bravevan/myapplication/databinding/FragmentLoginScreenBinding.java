/*
 * Binds the fragment_login_screen layout to an object holding typed, final references to a title,
 * two link buttons and two terms text views. Either inflate overload builds the tree and ends in
 * bind. bind finds the five children in a fixed order and only then calls the private constructor,
 * so callers never see a partly filled binding.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bravevan.myapplication.R;

/**
 * View binding for the fragment_login_screen layout: the sign-in prompt with its login, sign-up and terms links.
 */
public final class FragmentLoginScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button loginLink;

  @NonNull
  public final Button signupLink;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView termsLink;

  /**
   * Private, so bind is the only way in and its checks always run before an instance exists.
   */
  private FragmentLoginScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull Button loginLink, @NonNull Button signupLink, @NonNull TextView terms, @NonNull TextView termsLink) {
    this.rootView = rootView;
    this.title = title;
    this.loginLink = loginLink;
    this.signupLink = signupLink;
    this.terms = terms;
    this.termsLink = termsLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; a true attachToParent with a null parent would fail in
    // addView.
    View root = inflater.inflate(R.layout.fragment_login_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginScreenBinding bind(@NonNull View rootView) {
    int id;
    // The order is title, login_link, signup_link, terms, terms_link, and id follows along. For a
    // layout missing only terms_link, all four earlier lookups pass and the error names
    // terms_link.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.login_link;
      Button loginLink = ViewBindings.findChildViewById(rootView, id);
      if (loginLink == null) {
        break missingId;
      }

      id = R.id.signup_link;
      Button signupLink = ViewBindings.findChildViewById(rootView, id);
      if (signupLink == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.terms_link;
      TextView termsLink = ViewBindings.findChildViewById(rootView, id);
      if (termsLink == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new FragmentLoginScreenBinding((LinearLayout) rootView, title, loginLink, signupLink, terms, termsLink);
    }
    // getResourceName gives the id's full package:type/entry name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
