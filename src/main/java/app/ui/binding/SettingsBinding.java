/*
 * Four Object fields serve two uses. The no-argument constructor fills them with empty collections
 * and the other fills them with a settings layout's views, so a reader must cast each field
 * according to how the instance was built.
 */
package app.ui.binding;

import android.util.SparseArray;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

public final class SettingsBinding {
    public final Object pendingMap;
    public final Object valueMap;
    public final Object idSet;
    public final Object viewCache;

    public SettingsBinding() {
        this.pendingMap = new ArrayMap<>();
        this.viewCache = new SparseArray<>();
        this.idSet = new LongSparseArray<>();
        this.valueMap = new ArrayMap<>();
    }

    /**
     * The root goes to pendingMap, the button to viewCache, the caption switch to idSet and the
     * last switch to valueMap.
     */
    public SettingsBinding(ConstraintLayout root, AppCompatButton titleView, Switch captionView, Switch switchView) {
        this.pendingMap = root;
        this.viewCache = titleView;
        this.idSet = captionView;
        this.valueMap = switchView;
    }
}
