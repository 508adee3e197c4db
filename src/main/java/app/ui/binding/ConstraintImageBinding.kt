/*
 * Binds a fixed layout of a ConstraintLayout root, three images and a title; it has no variables,
 * so every pass applies constants. The secondary constructor maps five tagged views, and init
 * keeps four of them, clears their tags and calls invalidateAll, which marks bit 0x2 and schedules
 * executeBindings. That pass gives the first image a 3:4 ratio and the second a 20:13 ratio with a
 * zero bottom margin, hides the second and third images, and sets the title to "0".
 */
package app.ui.binding

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.util3.setAspectRatio

class ConstraintImageBinding private constructor(
  bindingComponent: DataBindingComponent?,
  view: View?,
  bindings: Array<Any>
) : ViewDataBinding(bindingComponent, view, 0) {
  /**
   * Only read or written inside synchronized(this). invalidateAll stores 0x2, and 0x2 and 0x3
   * gives 0x2, which is nonzero, so a full pass runs.
   */
  private var dirtyFlags: Long = -1L

  val firstImage: AppCompatImageView
  val secondImage: AppCompatImageView
  val thirdImage: AppCompatImageView
  val titleText: AppCompatTextView

  init {
    this.firstImage = bindings[1] as AppCompatImageView
    this.firstImage.setTag(null)
    this.secondImage = bindings[2] as AppCompatImageView
    this.secondImage.setTag(null)
    this.thirdImage = bindings[3] as AppCompatImageView
    this.thirdImage.setTag(null)
    (bindings[0] as ConstraintLayout).setTag(null)
    this.titleText = bindings[4] as AppCompatTextView
    this.titleText.setTag(null)
    setRootTag(view)
    synchronized(this) { dirtyFlags = 0x2L }
    invalidateAll()
  }

  /**
   * The five-slot array follows the layout's binding tags, so slots 0 to 4 must match the casts in
   * init.
   */
  constructor(
    bindingComponent: DataBindingComponent,
    view: View
  ) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null))

  override fun hasPendingBindings(): Boolean {
    synchronized(this) { if (dirtyFlags != 0L) return true }
    return false
  }

  override fun invalidateAll() {
    synchronized(this) { dirtyFlags = 0x2L }
    requestRebind()
  }

  // This layout binds no variables.
  override fun setVariable(variableId: Int, value: Any?): Boolean = false

  override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean = false

  override fun executeBindings() {
    var dirtyFlags: Long
    // The flags are read and zeroed together, so an invalidateAll that arrives during this pass
    // marks them again and triggers another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    // flag stays false on both branches, so both images that read it are set to View.GONE.
    var flag = false
    val firstAspect: String?
    val secondAspect: String?
    val titleString: String?
    if (dirtyFlags and 0x3L != 0L) {
      firstAspect = "3:4"
      secondAspect = "20:13"
      flag = false
      titleString = "0"
      if (dirtyFlags and 0x3L != 0L) {
        dirtyFlags = dirtyFlags or 0x100L
      }
      if (dirtyFlags and 0x3L != 0L) {
        dirtyFlags = dirtyFlags or 0x440L
      }
      if (dirtyFlags and 0x3L != 0L) {
        dirtyFlags = dirtyFlags or 0x4L
      }
      if (dirtyFlags and 0x3L != 0L) {
        dirtyFlags = dirtyFlags or 0x10L
      }
    } else {
      flag = false
      firstAspect = null
      secondAspect = null
      titleString = null
    }
    val visibility: Int
    if (dirtyFlags and 0x3L != 0L) {
      firstAspect?.let { this.firstImage.setAspectRatio(it) }
      val rlp = this.secondImage.getLayoutParams() as ViewGroup.MarginLayoutParams

      // 0 dp converts to 0 px at any density; setLayoutParams is called again so the changed
      // margin takes effect.
      rlp.bottomMargin = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 0F, Resources.getSystem().displayMetrics
      ).toInt()
      this.secondImage.setLayoutParams(rlp)

      visibility = if (flag) View.VISIBLE else View.GONE
      this.secondImage.setVisibility(visibility)
      secondAspect?.let { this.secondImage.setAspectRatio(it) }
      this.thirdImage.setVisibility(if (flag) View.VISIBLE else View.GONE)

      TextViewBindingAdapter.setText(this.titleText, titleString)
    }
  }
}
