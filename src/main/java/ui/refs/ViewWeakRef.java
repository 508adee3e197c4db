package ui.refs;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewWeakRef extends WeakReference<View>
{

    /**
     * The cast throws ClassCastException unless obj is a View or null.
     */
    public ViewWeakRef(Object obj)
    {
        super((View) obj);
    }
}
