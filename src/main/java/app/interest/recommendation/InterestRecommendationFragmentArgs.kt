/*
 * The recommendation screen takes three required navigation arguments, and these are rebuilt from
 * a Bundle. Reading fails with IllegalArgumentException as soon as a key is absent or maps to
 * null.
 */
package app.interest.recommendation

import android.os.Bundle
import androidx.navigation.NavArgs

data class InterestRecommendationFragmentArgs(
    val interestId: String,
    val interestKeyword:String,
    val interestType:String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InterestRecommendationFragmentArgs {
            // The class loader is set before any read so that the bundle can unmarshal its
            // contents with this app's classes.
            bundle.classLoader = InterestRecommendationFragmentArgs::class.java.classLoader
            // Keys are checked in the order interest_id, interest_keyword, interest_type, and the
            // first one that is missing or null decides the exception message. For example, a
            // bundle holding only interest_id throws for interest_keyword.
            return if (bundle.containsKey("interest_id")) {
                val itemId = bundle.getString("interest_id")
                if (itemId == null) throw java.lang.IllegalArgumentException("Argument \"interest_id\" is marked as non-null but was passed a null value.")
                if (!bundle.containsKey("interest_keyword")) throw IllegalArgumentException("Required argument \"interest_keyword\" is missing and does not have an android:defaultValue")
                val keyword = bundle.getString("interest_keyword")
                if (keyword == null) throw java.lang.IllegalArgumentException("Argument \"interest_keyword\" is marked as non-null but was passed a null value.")
                if (!bundle.containsKey("interest_type")) throw IllegalArgumentException("Required argument \"interest_type\" is missing and does not have an android:defaultValue")
                val type = bundle.getString("interest_type")
                if (type == null) throw java.lang.IllegalArgumentException("Argument \"interest_type\" is marked as non-null but was passed a null value.")
                InterestRecommendationFragmentArgs(itemId,keyword,type)
            } else throw IllegalArgumentException("Required argument \"interest_id\" is missing and does not have an android:defaultValue")
        }
    }
}
