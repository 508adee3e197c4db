/*
 * Runs one of three fragment actions chosen by kind, all returning Unit: passing the date-time
 * settings action id and a debug fragment's nav controller to CodecSupportChecker.dispatchIndex,
 * opening notification settings for an interest list fragment, or clearing a story detail
 * fragment's title.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import app.media.CodecSupportChecker;
import app.storydetails.StoryDetailFragment;
import app.util3.NavExtensionsKt;
import com.bravevan.myapplication.R;
import com.bravevan.myapplication.ui.debug.DebugFragment;
import com.bravevan.myapplication.ui.interest.list.InterestSettingListFragment;

import kotlin.Unit;

public final class FragmentAction implements Function0<Object> {
    public final int kind;
    /**
     * Declared as Fragment, but each branch casts it to a narrower subclass, so that subclass must
     * match kind.
     */
    public final Fragment target;

    public FragmentAction(int i, Fragment fragment) {
        this.kind = i;
        this.target = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.target;
        switch (this.kind) {
            case 0:
                CodecSupportChecker.dispatchIndex(R.id.action_debugFrag_to_dateTimeSettingsFragment, NavExtensionsKt.getNavigationHolder((DebugFragment) fragment).getNavController());
                return Unit.INSTANCE;
            case 1:
                NavExtensionsKt.openNotificationSettings(((InterestSettingListFragment) fragment).k0());
                return Unit.INSTANCE;
            // Every kind other than 0 or 1 lands here, so target must then be a
            // StoryDetailFragment.
            default:
                NavExtensionsKt.getNavigationHolder((StoryDetailFragment) fragment).setTitle("");
                return Unit.INSTANCE;
        }
    }
}
