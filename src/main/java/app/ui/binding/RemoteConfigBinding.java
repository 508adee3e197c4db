/*
 * Wraps the debug_remote_config layout, a ConstraintLayout root holding the config_text TextView.
 * inflate creates the view and hands it to bind, which finds config_text and wraps both views, or
 * throws if the child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bravevan.myapplication.R;

/**
 * View binding for the debug_remote_config layout: the debug row listing the remote config values.
 */
public final class RemoteConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView configText;

  private RemoteConfigBinding(@NonNull ConstraintLayout rootView, @NonNull TextView configText) {
    this.rootView = rootView;
    this.configText = configText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching gives bind the layout's own root; the parent supplies only
    // layout params, and the view is added afterwards if asked.
    View root = inflater.inflate(R.layout.debug_remote_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteConfigBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break straight to the throw below, so the success
    // path returns from inside the block.
    missingId: {
      id = R.id.config_text;
      // Searches the views below the root for config_text, returning null when no child carries
      // that id.
      TextView configText = ViewBindings.findChildViewById(rootView, id);
      if (configText == null) {
        break missingId;
      }

      return new RemoteConfigBinding((ConstraintLayout) rootView, configText);
    }
    // Turns the id into its full resource name, so a layout lacking the view fails with a message
    // of the form "Missing required view with ID: <package>:id/config_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
