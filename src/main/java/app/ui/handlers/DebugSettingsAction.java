/*
 * Packs four zero-argument actions into one Function0 chosen by kind, each casting target to the
 * type its branch expects. Kinds 0 to 2 act on a debug fragment, a top-stories view model or a
 * settings fragment and return Unit. Every other kind returns a new error mapper built for a feeds
 * fragment.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function0;

import app.errors.AdvanceErrorMapper;
import app.errors.mapping.MapperOptions;
import app.media.CodecSupportChecker;
import app.setting.item.SettingsViewModel;
import app.util3.NavExtensionsKt;
import com.bravevan.myapplication.R;
import com.bravevan.myapplication.ui.articles.feeds.FeedsFragment;
import com.bravevan.myapplication.ui.debug.DebugFragment;
import com.bravevan.myapplication.ui.setting.SettingsFragment;
import topstories.TopStoriesIntent;
import topstories.TopStoriesViewModel;

import kotlin.Unit;

public final class DebugSettingsAction implements Function0<Object> {
    /**
     * Fixed at construction; a target that does not match the cast for this kind throws
     * ClassCastException when invoke runs.
     */
    public final int kind;
    public final Object target;

    public DebugSettingsAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object target2 = this.target;
        // Kinds 0–2 return the unit value Unit.INSTANCE; any other kind builds an error mapper, so an
        // out-of-range kind is not rejected.
        switch (this.kind) {
            case 0:
                CodecSupportChecker.dispatchIndex(R.id.action_debugFrag_to_evergreenFrag, NavExtensionsKt.getNavigationHolder((DebugFragment) target2).getNavController());
                return Unit.INSTANCE;
            case 1:
                ((TopStoriesViewModel) target2).onIntent(TopStoriesIntent.RefreshIntent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                SettingsViewModel viewModel = ((SettingsFragment) target2).getViewModel();
                // Each call reaches only one of the two events, chosen by the view model's current
                // state.isActive(); both are given Unit.INSTANCE.
                if (!viewModel.state.isActive()) {
                    viewModel.inactiveEvent.j(Unit.INSTANCE);
                } else {
                    viewModel.activeEvent.j(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                // A fresh mapper with default MapperOptions is built on every invoke; nothing is
                // cached between calls.
                return new AdvanceErrorMapper(((FeedsFragment) target2).m0(), new MapperOptions());
        }
    }
}
