/*
 * Carries the single required navigation argument ID for the Auth0 fragment, rebuilt from a Bundle
 * and compared by value.
 */
package fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Args for Auth0Fragment, including ID.
 */
class Auth0FragmentArgs(
    val ID: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Auth0FragmentArgs {
            // Sets the class loader before reading, so the bundle contents are unmarshalled with
            // this class's loader.
            bundle.classLoader = Auth0FragmentArgs::class.java.classLoader
            // A missing key and a stored null both throw IllegalArgumentException, so a built
            // instance always has a non-null ID.
            if (!bundle.containsKey("ID")) {
                throw IllegalArgumentException("Required argument \"ID\" is missing and does not have an android:defaultValue")
            }
            val ID = bundle.getString("ID")
            if (ID == null) {
                throw IllegalArgumentException("Argument \"ID\" is marked as non-null but was passed a null value.")
            }
            return Auth0FragmentArgs(ID)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Auth0FragmentArgs) return false
        if (this.ID != other.ID) return false
        return true
    }

    override fun hashCode(): Int {
        var result = ID.hashCode()
        return result
    }

    override fun toString(): String {
        return "Auth0FragmentArgs(" + "ID=" + ID + ")"
    }
}
