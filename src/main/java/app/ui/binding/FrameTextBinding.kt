/*
 * Binds a fixed layout of a FrameLayout root, a background view and a label, with no variables.
 * Construction maps three tagged views, clears their tags and calls invalidateAll. The resulting
 * executeBindings pass sets the background to background_alert and the label text to null.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import com.bravevan.myapplication.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

class FrameTextBinding private constructor(bindingComponent: DataBindingComponent?, view: View?, bindings: Array<Any?>) :
    ViewDataBinding(bindingComponent, view, 1) {
    /**
     * Starts at -1, with all bits set, but init overwrites it with 0x4 before the first pass.
     */
    private var dirtyFlags: Long = -1

    // views
    private val frameLayout: FrameLayout
    private val backgroundView: View
    private val labelText: AppCompatTextView

    init {
        frameLayout = bindings[0] as FrameLayout
        frameLayout.setTag(null)
        backgroundView = bindings[1] as View
        backgroundView.setTag(null)
        labelText = bindings[2] as AppCompatTextView
        labelText.setTag(null)
        setRootTag(view)
        synchronized(this) { dirtyFlags = 0x4 }
        invalidateAll()
    }

    /**
     * mapBindings returns a three-slot array indexed by the layout's binding tags: 0 is the root,
     * 1 the background and 2 the label, matching the casts in init.
     */
    constructor(bindingComponent: DataBindingComponent, view: View) : this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 3, null, null)
    )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 0x4 }
        requestRebind()
    }

    // This layout binds no variables.
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are snapshotted and zeroed under the lock, so an invalidation during the pass
        // leaves 0x4 set and hasPendingBindings reports true again.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var activityImageViewImageSrc: Drawable? = null
        if (dirtyFlags and 0x7 != 0L) {
            dirtyFlags = dirtyFlags or 0x8
            activityImageViewImageSrc = AppCompatResources.getDrawable(backgroundView.getContext(), R.drawable.background_alert)
        }

        if (dirtyFlags and 0x7 != 0L) {
            backgroundView.setBackground(activityImageViewImageSrc)
        }
        // With flags at 0x4, both 0x4 and 0x7 and 0x4 and 0x5 are nonzero, so a full invalidation
        // sets the background and the text together.
        if (dirtyFlags and 0x5 != 0L) {
            TextViewBindingAdapter.setText(
                labelText, null
            )
        }
    }
}
