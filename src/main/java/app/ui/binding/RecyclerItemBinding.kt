/*
 * Binds a list-item layout of a LinearLayout root, a label, a thumbnail and a RecyclerView, with
 * no variables. The RecyclerView is found by its id through viewIdMap rather than by a binding
 * tag. After init calls invalidateAll, executeBindings clears the label text and puts the
 * background_alert_round drawable into the thumbnail.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bravevan.myapplication.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView

class RecyclerItemBinding private constructor(
  bindingComponent: DataBindingComponent?,
  view: View,
  bindings: Array<Any>
) : BaseRecyclerItemBinding(bindingComponent, view, 1) {

  companion object {
    /**
     * Maps R.id.recyclerView to slot 3, so mapBindings can place this untagged view by its id into
     * the four-slot array.
     */
    private val viewIdMap = SparseIntArray()

    init {
      viewIdMap.put(R.id.recyclerView, 3)
    }
  }

  /**
   * invalidateAll sets 0x4. The thumbnail block tests 0x7 and the label block tests 0x5, and 0x4
   * satisfies both.
   */
  private var dirtyFlags: Long = -1L
  private val labelText: AppCompatTextView
  private val thumbnailImage: AppCompatImageView

  init {
    // Slot 3 holds the RecyclerView found through viewIdMap; slots 0 to 2 are tagged views whose
    // tags are cleared after the cast.
    val rv = bindings[3] as RecyclerView
    (bindings[0] as LinearLayout).setTag(null)
    this.labelText = bindings[1] as AppCompatTextView
    this.labelText.setTag(null)
    this.thumbnailImage = bindings[2] as AppCompatImageView
    this.thumbnailImage.setTag(null)
    setRootTag(view)
    synchronized(this) { dirtyFlags = 0x4L }
    invalidateAll()
  }

  constructor(
    bindingComponent: DataBindingComponent,
    view: View
  ) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap))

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
    // Reading and clearing the flags under the lock keeps any invalidation made during this pass
    // for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    var thumbnailImageViewThumbnailImage: Drawable? = null

    if (dirtyFlags and 0x7L != 0L) {
      dirtyFlags = dirtyFlags or 0x8L
      thumbnailImageViewThumbnailImage =
          AppCompatResources.getDrawable(thumbnailImage.context, R.drawable.background_alert_round)
    }
    if (dirtyFlags and 0x5L != 0L) {
      TextViewBindingAdapter.setText(this.labelText, null)
    }

    if (dirtyFlags and 0x7L != 0L) {
      this.thumbnailImage.setImageDrawable(thumbnailImageViewThumbnailImage)
    }
  }
}
