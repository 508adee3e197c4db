/*
 * Supplies one of two values on demand, chosen by kind. Kind 0 builds an ErrorMapper for the
 * stored Context with a fresh ErrorMapperOptions. Any other value rewrites the viewed metering
 * article ids of a MeteringViewModel and then refreshes it.
 */
package topstories;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.util.Set;

import app.debug.MeteringViewModel;
import app.erroroptions.ErrorMapperOptions;
import app.errors.ErrorMapper;
import app.preferences.SharedPrefsStore;

public final class TopStoriesLazyInit implements Function0 {
  public final int $kind;
  public final java.lang.Object target;

  public TopStoriesLazyInit(final java.lang.Object target, final int $kind) {
    this.$kind = $kind;
    this.target = target;
  }

  @java.lang.Override
  public final java.lang.Object invoke() {
    switch (this.$kind) {
      case 0: {
        final ErrorMapperOptions opts = new ErrorMapperOptions();
        Context context = (Context) this.target;
        return new ErrorMapper(context, opts);
      }
      default: {
        MeteringViewModel meteringViewModel = (MeteringViewModel) this.target;
        final SharedPrefsStore prefs = meteringViewModel.preferences;
        final Set<String> viewed = prefs.getMeteringArticleIdsViewed();
        // An empty set is left as stored, but refresh() still runs. A non-empty set is passed
        // through mk.t_2 and written back.
        if (!viewed.isEmpty()) {
          prefs.setMeteringArticleIdsViewed(mk.t_2.q0(mk.t_2.H(viewed)));
        }
        meteringViewModel.refresh();
        return Unit.INSTANCE;
      }
    }
  }
}
