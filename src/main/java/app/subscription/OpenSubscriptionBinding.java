/*
 * Wraps the debug_open_subscription layout, whose root view is the button itself, so rootView and
 * openButton hold one and the same Button. The inflate overloads create the view and end in bind,
 * which wraps it.
 */
package app.subscription;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bravevan.myapplication.R;

/**
 * View binding for the debug_open_subscription layout: the debug row that opens the subscription items; the button is the root.
 */
public final class OpenSubscriptionBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button openButton;

  private OpenSubscriptionBinding(@NonNull Button rootView, @NonNull Button openButton) {
    this.rootView = rootView;
    this.openButton = openButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means bind gets the layout's root rather than the parent; the
    // parent only gives layout params, and the view is added afterwards if requested.
    View root = inflater.inflate(R.layout.debug_open_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenSubscriptionBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull annotation at run time, naming the parameter in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is used as the button directly; a root that is not a Button throws
    // ClassCastException.
    Button openButton = (Button) rootView;
    return new OpenSubscriptionBinding((Button) rootView, openButton);
  }
}
