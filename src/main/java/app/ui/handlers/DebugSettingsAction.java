package app.ui.handlers;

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

import lk.C_2;

/**
 * One lambda class serves several callbacks; kind picks the branch and target must be of the type
 * that branch casts to, or invoke throws ClassCastException.
 */
public final class DebugSettingsAction implements yk.a_2 {
    public final int kind;
    public final Object target;

    public DebugSettingsAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object target2 = this.target;
        // Kinds 0–2 return the unit value C_2.a; any other kind builds an error mapper, so an
        // out-of-range kind is not rejected.
        switch (this.kind) {
            case 0:
                CodecSupportChecker.dispatchIndex(R.id.action_debugFrag_to_evergreenFrag, NavExtensionsKt.getNavigationHolder((DebugFragment) target2).getNavController());
                return C_2.a;
            case 1:
                ((TopStoriesViewModel) target2).onIntent(TopStoriesIntent.RefreshIntent.INSTANCE);
                return C_2.a;
            case 2:
                SettingsViewModel viewModel = ((SettingsFragment) target2).getViewModel();
                // Exactly one of the two events fires per call, chosen by whether the state is
                // active at the moment of the click.
                if (!viewModel.state.isActive()) {
                    viewModel.inactiveEvent.j(C_2.a);
                } else {
                    viewModel.activeEvent.j(C_2.a);
                }
                return C_2.a;
            default:
                return new AdvanceErrorMapper(((FeedsFragment) target2).m0(), new MapperOptions());
        }
    }
}
