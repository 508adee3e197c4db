package ge;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Wraps a context so that resource lookups of themeable attributes delegate to the assigned theme.
 */
public final class a_2 {
    public static final int[] a = new int[]{
            android.R.attr.theme,
            2130969956
    };
    public static final int[] b = new int[]{
            2130969468
    };

    /**
     * Returns the given context when attribute b holds no theme or the context already wraps that
     * theme; otherwise returns a new ContextThemeWrapper.
     */
    public static Context a(Context context, AttributeSet attributeSet,
                               int defStyleAttr, int defStyleRes) {
        TypedArray array =
                context.obtainStyledAttributes(
                        attributeSet, b, defStyleAttr, defStyleRes);
        int wrapperThemeResId = array.getResourceId(0, 0);
        array.recycle();

        boolean alreadyWrapped =
                context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == wrapperThemeResId;

        if (wrapperThemeResId == 0 || alreadyWrapped) {
            return context;
        }

        ContextThemeWrapper contextWrapper = new ContextThemeWrapper(context, wrapperThemeResId);

        array = context.obtainStyledAttributes(attributeSet, a);
        int themeResId = array.getResourceId(0, 0);
        int themeOverlayResId = array.getResourceId(1, 0);
        array.recycle();

        // The android:theme entry wins; the second attribute in a is used only when the first is
        // unset.
        if (themeResId == 0) {
            themeResId = themeOverlayResId;
        }

        if (themeResId != 0) {
            contextWrapper.getTheme().applyStyle(themeResId, true);
        }

        return contextWrapper;
    }
}
