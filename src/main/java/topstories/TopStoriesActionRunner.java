/*
 * Runs one of four actions, picked by kind, against the stored target. Kind 0 sends RefreshIntent
 * to a TopStoriesViewModel. Kind 1 backdates the metering window start and refreshes a
 * MeteringViewModel. Kind 2 calls a wrapped Function0. Any other value inflates a layout for a
 * GalleryActivity and binds it. The target is cast in each branch, so a mismatched kind throws
 * ClassCastException.
 */
package topstories;

import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bravevan.myapplication.ui.articles.details.gallery.GalleryActivity;
import com.google.android.material.appbar.AppBarLayout;

import app.debug.MeteringViewModel;
import app.preferences.SharedPrefsStore;
import app.ui.binding.ListScreenBinding;

public final class TopStoriesActionRunner implements Function0 {
  public final int $kind;
  public final java.lang.Object target;

  public TopStoriesActionRunner(final java.lang.Object target, final int $kind) {
    this.$kind = $kind;
    this.target = target;
  }

  @java.lang.Override
  public final java.lang.Object invoke() {
    switch (this.$kind) {
      case 0: {
        ((TopStoriesViewModel) this.target).onIntent(TopStoriesIntent.RefreshIntent.INSTANCE);
        return Unit.INSTANCE;
      }
      case 1: {
        MeteringViewModel meteringViewModel = (MeteringViewModel) this.target;
        final int openWindow = meteringViewModel.remoteConfig.getMeteringWindowHours();
        final int cooldownHours = openWindow + 1;
        // With a 24-hour window the start lands 25 × 3600 × 1000 = 90,000,000 ms before now, which
        // is one hour beyond the window length.
        final long newStart = System.currentTimeMillis() - cooldownHours * 3600 * 1000L;
        SharedPrefsStore preferences = meteringViewModel.preferences;
        preferences.setMeteringWindowStart(newStart);
        meteringViewModel.refresh();
        return Unit.INSTANCE;
      }
      // The wrapped function's result is dropped, and this branch always returns Unit.
      case 2: {
        ((Function0) this.target).invoke();
        return Unit.INSTANCE;
      }
      default: {
        GalleryActivity activity = (GalleryActivity) this.target;
        final int position = GalleryActivity.DEFAULT_POSITION;

        View view = activity.getLayoutInflater().inflate(2131558428, null, false);
        // Tracks the id of the view being looked up, for the error message
        int missingId = 2131361990;
        // The three views are looked up in order, and missingId is moved ahead before each lookup,
        // so the exception names the first one that is absent. The app bar is only checked and is
        // not passed to the binding.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131361990) != null) {
          missingId = 2131362628;
          RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362628);
          if (recyclerView != null) {
            missingId = 2131362845;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131362845);
            if (toolbar != null) {
              return new ListScreenBinding((LinearLayout) view, recyclerView, toolbar);
            }
          }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
    }
  }
}
