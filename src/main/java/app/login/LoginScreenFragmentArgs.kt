/*
 * Holds the login screen's navigation arguments and rebuilds them from a Bundle, which must carry
 * a non-null String under the key "ID".
 */
package app.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoginScreenFragmentArgs(
    val ID: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginScreenFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = LoginScreenFragmentArgs::class.java.classLoader
            val loginId: String?
            if (bundle.containsKey("ID")) {
                loginId = bundle.getString("ID")
                // A key that is present but mapped to null is rejected here, separately from a
                // missing key.
                if (loginId == null) {
                    throw IllegalArgumentException("Argument \"ID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ID\" is missing and does not have an android:defaultValue")
            }
            return LoginScreenFragmentArgs(loginId)
        }
    }
}
