/*
 * Describes a navigation to R.id.action_global_feedsFragment with a nullable categoryId and a
 * nullable parentId. Each read of arguments builds a new Bundle holding both ids plus a hideTitle
 * flag that is always false.
 */
package app.di

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bravevan.myapplication.R

class ActionGlobalFeedsFragment(
  public val categoryId: String?,
  public val parentId: String?,
) : NavDirections {
  /**
   * The no-argument form sets categoryId to latestNews and parentId to null.
   */
  public constructor() : this("latestNews", null)

  public override val actionId: Int = R.id.action_global_feedsFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("categoryId", this@ActionGlobalFeedsFragment.categoryId)
      result.putString("parentId", this@ActionGlobalFeedsFragment.parentId)
      result.putBoolean("hideTitle", false)
      return result
    }

  public override fun hashCode(): Int {
    var result = categoryId?.hashCode() ?: 0
    result = 31 * result + (parentId?.hashCode() ?: 0)
    // hideTitle is fixed at false, so mixing in false.hashCode() shifts every hash by the same
    // constant. This keeps hashCode consistent with equals, which compares only the two ids.
    result = 31 * result + false.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionGlobalFeedsFragment) return false
    if (this.categoryId != other.categoryId) return false
    if (this.parentId != other.parentId) return false
    return true
  }

  public override fun toString(): String =
      "ActionGlobalFeedsFragment(categoryId=$categoryId, parentId=$parentId, hideTitle=false)"
}
