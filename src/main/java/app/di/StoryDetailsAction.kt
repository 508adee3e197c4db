/*
 * Navigation directions for story details. Each read of arguments builds a fresh Bundle holding
 * the ids array, position, utmMedium, the two gift fields and a title that is always empty.
 */
package app.di

import android.os.Bundle
import androidx.navigation.NavDirections

data class StoryDetailsAction(
    val position: Int,
    val utmMedium: String,
    val giftedExpiresOn: String? = null,
    val gifted: Boolean = false,
    val ids: Array<String>
) : NavDirections {
    override val actionId = R.id.action_story_details

    override val arguments: Bundle
        get() = Bundle().apply {

            putStringArray("ids", ids)
            putInt("position", position)
            putString("utmMedium", utmMedium)
            putString("title", "")
            putString("giftedExpiresOn", giftedExpiresOn)
            putBoolean("gifted", gifted)
        }

    /**
     * Hashes ids by content rather than by array identity. The fixed empty title adds the same
     * term for every instance, so it never tells two instances apart.
     */
    override fun hashCode(): Int {
        var result = ids.contentHashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + utmMedium.hashCode()
        // title is always empty
        result = 31 * result + "".hashCode()
        result = 31 * result + (giftedExpiresOn?.hashCode() ?: 0)
        result = 31 * result + gifted.hashCode()
        return result
    }

    override fun toString() =
        "ActionGlobalStoryDetailsFragment(ids=${ids.contentToString()}, position=$position, " +
            "utmMedium=$utmMedium, title=, giftedExpiresOn=$giftedExpiresOn, gifted=$gifted)"
}
