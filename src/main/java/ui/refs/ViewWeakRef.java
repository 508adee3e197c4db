package ui.refs;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewWeakRef extends WeakReference<View>
{

    /**
     * The cast throws ClassCastException unless view is a View or null.
     */
    public ViewWeakRef(Object view)
    {
        super((View) view);
    }
}
