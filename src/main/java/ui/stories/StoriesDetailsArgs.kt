/*
 * Carries the arguments for the story details screen and rebuilds them from a Bundle. fromBundle
 * reads the keys in a fixed order: ids, position, utmMedium, title, giftedExpiresOn. It throws
 * IllegalArgumentException at the first required key that is missing or at a non-null value stored
 * as null. Only gifted is optional. equals, hashCode and toString handle the ids array by its
 * contents.
 */
package ui.stories

import android.os.Bundle
import androidx.navigation.NavArgs

class StoriesDetailsArgs(
    val ids: Array<String>,
    val position: Int,
    val utmMedium: String,
    val title: String,
    val giftedExpiresOn: String?,
    val gifted: Boolean,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoriesDetailsArgs {
            // Sets the bundle's class loader to this class's loader before any value is read, so
            // stored values are unmarshalled with it.
            bundle.classLoader = StoriesDetailsArgs::class.java.classLoader
            if (!bundle.containsKey("ids")) {
                throw IllegalArgumentException("Required argument \"ids\" is missing and does not have an android:defaultValue")
            } else {
                // A key that is present but holds a null array is rejected with a different
                // message than a missing key.
                val ids = bundle.getStringArray("ids")
                    ?: throw IllegalArgumentException("Argument \"ids\" is marked as non-null but was passed a null value.")
                if (!bundle.containsKey("position")) {
                    throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
                } else {
                    // The key is known to exist here, so getInt falls back to 0 only if the stored
                    // value is not an int.
                    val position = bundle.getInt("position")
                    if (!bundle.containsKey("utmMedium")) {
                        throw IllegalArgumentException("Required argument \"utmMedium\" is missing and does not have an android:defaultValue")
                    } else {
                        val utmMedium = bundle.getString("utmMedium")
                            ?: throw IllegalArgumentException("Argument \"utmMedium\" is marked as non-null but was passed a null value.")
                        if (!bundle.containsKey("title")) {
                            throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
                        } else {
                            val title = bundle.getString("title")
                                ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                            // giftedExpiresOn must be present as a key, but its value may be null
                            // and is passed on unchanged.
                            if (!bundle.containsKey("giftedExpiresOn")) {
                                throw IllegalArgumentException("Required argument \"giftedExpiresOn\" is missing and does not have an android:defaultValue")
                            } else {
                                val giftedExpiresOn = bundle.getString("giftedExpiresOn")
                                // An absent gifted key means false.
                                val gifted = if (bundle.containsKey("gifted")) {
                                    bundle.getBoolean("gifted")
                                } else {
                                    false
                                }
                                return StoriesDetailsArgs(
                                    ids,
                                    position,
                                    utmMedium,
                                    title,
                                    giftedExpiresOn,
                                    gifted
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Arrays compare by identity, so ids is compared element by element while the other fields use
     * ordinary equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as StoriesDetailsArgs
        if (!ids.contentEquals(other.ids)) {
            return false
        }
        if (position != other.position) {
            return false
        }
        if (utmMedium != other.utmMedium) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (giftedExpiresOn != other.giftedExpiresOn) {
            return false
        }
        if (gifted != other.gifted) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = ids.contentHashCode()
        // Folds the fields in with multiplier 31 in declaration order. With empty ids
        // (contentHashCode 1) and position 2, the partial result is 1*31+2 = 33 before utmMedium
        // is mixed in. Overflow wraps silently.
        result = ((result * 31 + position) * 31 + utmMedium.hashCode()) * 31 + title.hashCode()
        // A null giftedExpiresOn adds 0, so it stays consistent with equals treating two nulls as
        // equal.
        result = result * 31 + (giftedExpiresOn?.hashCode() ?: 0)
        // gifted adds 1231 when true and 1237 when false, per Boolean.hashCode.
        result = result * 31 + gifted.hashCode()
        return result
    }

    override fun toString(): String {
        // contentToString prints the elements of ids instead of the array's identity string.
        return "StoriesDetailsFragmentArgs(ids=${ids.contentToString()}, " +
            "position=$position, utmMedium=$utmMedium, title=$title, " +
            "giftedExpiresOn=$giftedExpiresOn, gifted=$gifted)"
    }
}
