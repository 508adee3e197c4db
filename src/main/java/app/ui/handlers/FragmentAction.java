package app.ui.handlers;

import androidx.fragment.app.Fragment;

import app.media.CodecSupportChecker;
import app.storydetails.StoryDetailFragment;
import app.util3.NavExtensionsKt;
import com.bravevan.myapplication.R;
import com.bravevan.myapplication.ui.debug.DebugFragment;
import com.bravevan.myapplication.ui.interest.list.InterestSettingListFragment;

import lk.C_2;

/**
 * kind picks the action; the fragment must be the subtype the chosen branch casts to.
 */
public final class FragmentAction implements yk.a_2 {
    public final int kind;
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
                return C_2.a;
            case 1:
                NavExtensionsKt.openNotificationSettings(((InterestSettingListFragment) fragment).k0());
                return C_2.a;
            default:
                // Clears the shared navigation title so a story title does not linger in the
                // holder.
                NavExtensionsKt.getNavigationHolder((StoryDetailFragment) fragment).setTitle("");
                return C_2.a;
        }
    }
}
