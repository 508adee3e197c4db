/*
 * Describes a NavigationAction to R.id.action_global_homeXmlFeedsFragment whose only argument is a
 * nullable categoryId, copied into a fresh Bundle whenever arguments is read. equals and hashCode
 * look only at that id, and a null id hashes to 0.
 */
package app.di

import android.os.Bundle
import app.navigation.NavigationAction
import com.bravevan.myapplication.R

class ActionGlobalHomeXmlFeedsFragment(
  public val categoryId: String?,
) : NavigationAction {
  /**
   * The no-argument constructor uses topStories as the categoryId.
   */
  public constructor() : this("topStories")

  public override val actionId: Int = R.id.action_global_homeXmlFeedsFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("categoryId", this@ActionGlobalHomeXmlFeedsFragment.categoryId)
      return result
    }

  public override fun hashCode(): Int = categoryId?.hashCode() ?: 0

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionGlobalHomeXmlFeedsFragment) return false
    if (this.categoryId != other.categoryId) return false
    return true
  }

  public override fun toString(): String =
      "ActionGlobalHomeXmlFeedsFragment(categoryId=$categoryId)"
}
