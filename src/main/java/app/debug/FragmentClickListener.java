/*
 * Dispatches a view click by kind. For kind 0, target is a DebugShareFragment, and
 * StoryTaxonomiesLoader is launched for the fragment's story id in its view model's scope. For any
 * other kind, target is a ClickAction and its onClick runs.
 */
package app.debug;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.bravevan.myapplication.ui.debug.fragments.DebugShareFragment;
import common.ClickAction;
import coroutines.CoroutineBuilders;
import reflect.KPropertyDelegate;

public final class FragmentClickListener implements android.view.View.OnClickListener {
    public final Object target;
    public final int kind;

    public FragmentClickListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Object obj = this.target;

        // A target of the wrong type for its kind throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                final DebugShareFragment fragment = (DebugShareFragment) obj;

                KPropertyDelegate<Object>[] properties = DebugShareFragment.delegatedProperties;

                DebugShareViewModel vm = (DebugShareViewModel) fragment.viewModelDelegate.getValue();

                String sid = ((DebugShareFragmentArgs) fragment.argsDelegate.getValue()).getStoryId();

                // viewModelScope ties the launched work to the view model, so the work is
                // cancelled when that view model is cleared.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(vm), null, null, new StoryTaxonomiesLoader(vm, sid, null), 3);
                break;
            default:
                ((ClickAction) obj).onClick.invoke();
                return;
        }
    }
}
