/*
 * Navigation directions for the XML feeds screen. categoryId defaults to "latestNews", and
 * hideTitle is always passed as false.
 */
package app.di

import android.os.Bundle
import androidx.navigation.NavDirections

data class XmlFeedsAction(
    val categoryId: String? = "latestNews",
    val parentId: String? = null
) : NavDirections {
    override val actionId = R.id.action_xml_feeds

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("categoryId", categoryId)
            putString("parentId", parentId)
            putBoolean("hideTitle", false)
        }

    /**
     * The fixed false term adds the same amount for every instance, so only categoryId and
     * parentId set hashes apart; a null field counts as 0.
     */
    override fun hashCode(): Int {
        var result = categoryId?.hashCode() ?: 0
        result = 31 * result + (parentId?.hashCode() ?: 0)
        // hideTitle is always false
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString() =
        "ActionGlobalXmlFeedsFragment(categoryId=$categoryId, parentId=$parentId, hideTitle=false)"
}
