/*
 * Describes a NavigationAction to R.id.action_global_homeComposeFeedsFragment that carries one
 * nullable categoryId. The id is put into a new Bundle on each read of arguments. Equality and
 * hashing use only categoryId, and a null id hashes to 0.
 */
package app.di

import android.os.Bundle
import app.navigation.NavigationAction
import com.bravevan.myapplication.R

class ActionGlobalHomeComposeFeedsFragment(
  public val categoryId: String?,
) : NavigationAction {
  /**
   * When no argument is given, categoryId defaults to topStories.
   */
  public constructor() : this("topStories")

  public override val actionId: Int = R.id.action_global_homeComposeFeedsFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("categoryId", this@ActionGlobalHomeComposeFeedsFragment.categoryId)
      return result
    }

  public override fun hashCode(): Int = categoryId?.hashCode() ?: 0

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionGlobalHomeComposeFeedsFragment) return false
    if (this.categoryId != other.categoryId) return false
    return true
  }

  public override fun toString(): String =
      "ActionGlobalHomeComposeFeedsFragment(categoryId=$categoryId)"
}
