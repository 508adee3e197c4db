/*
 * Describes a navigation to R.id.action_global_auth0 that carries one string argument, ID. Each
 * read of arguments copies ID into a new Bundle. Equality and hashing depend only on ID, so two
 * instances with the same ID compare equal.
 */
package app.di

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bravevan.myapplication.R

class ActionGlobalAuth0(public val ID: String) : NavDirections {
  public override val actionId: Int
    get() = R.id.action_global_auth0

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("ID", this@ActionGlobalAuth0.ID)
      return result
    }

  public override fun hashCode(): Int = ID.hashCode()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionGlobalAuth0) return false
    if (this.ID != other.ID) return false
    return true
  }

  public override fun toString(): String {
    return "ActionGlobalAuth0(ID=$ID)"
  }
}
