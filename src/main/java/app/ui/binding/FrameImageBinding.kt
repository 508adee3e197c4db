/*
 * Binds a fixed frame layout made of a background view, an icon and a label; it has no variables,
 * so each pass sets constant values. The secondary constructor maps four tagged views, and init
 * keeps them and calls invalidateAll, which sets bit 0x4 and schedules executeBindings. That pass
 * gives the background the background_alert drawable, makes the icon visible with resource 0, and
 * sets the label to null.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bravevan.myapplication.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

class FrameImageBinding private constructor(
  bindingComponent: DataBindingComponent?,
  view: View,
  bindings: Array<Any>
) : ViewDataBinding(bindingComponent, view, 1) {

  /**
   * invalidateAll sets only 0x4. executeBindings tests 0x7 for the background and 0x5 for the icon
   * and label, and 0x4 passes both tests.
   */
  private var dirtyFlags: Long = -1L

  private val backgroundView: View
  private val frameLayout: FrameLayout
  private val iconImage: AppCompatImageView
  private val labelText: AppCompatTextView

  init {
    this.frameLayout = bindings[0] as FrameLayout
    this.frameLayout.setTag(null)
    this.backgroundView = bindings[1] as View
    this.backgroundView.setTag(null)
    this.iconImage = bindings[2] as AppCompatImageView
    this.iconImage.setTag(null)
    this.labelText = bindings[3] as AppCompatTextView
    this.labelText.setTag(null)
    setRootTag(view)
    synchronized(this) { dirtyFlags = 0x4L }
    invalidateAll()
  }

  constructor(
    bindingComponent: DataBindingComponent,
    view: View
  ) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null))

  override fun hasPendingBindings(): Boolean {
    synchronized(this) { if (dirtyFlags != 0L) return true }
    return false
  }

  override fun invalidateAll() {
    synchronized(this) { dirtyFlags = 0x4L }
    requestRebind()
  }

  // This layout binds no variables.
  override fun setVariable(variableId: Int, value: Any?): Boolean = false

  override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean = false

  override fun executeBindings() {
    var dirtyFlags: Long
    // The flags are copied and cleared in one locked step, so an invalidateAll that arrives during
    // the pass leaves a fresh bit and schedules another pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    var backgroundViewBackground: Drawable? = null
    val visibility = View.VISIBLE

    if (dirtyFlags and 0x7L != 0L) {
      dirtyFlags = dirtyFlags or 0x20L
      // The drawable is resolved from the background view's own context, so it follows that
      // context's theme.
      backgroundViewBackground = AppCompatResources.getDrawable(backgroundView.context, R.drawable.background_alert)
      if (dirtyFlags and 0x5L != 0L) {
        if (dirtyFlags and 0x5L != 0L) {
          dirtyFlags = dirtyFlags or 0x10L
        }
      }
    }

    if (dirtyFlags and 0x7L != 0L) {
      backgroundView.background = backgroundViewBackground
    }
    if (dirtyFlags and 0x5L != 0L) {
      this.iconImage.setVisibility(visibility)
      this.iconImage.setImageResource(0)
      TextViewBindingAdapter.setText(this.labelText, null)
    }
  }
}
