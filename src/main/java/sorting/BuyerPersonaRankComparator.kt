/*
 * Orders BuyerPersona items by rank, highest first, because o2's rank is compared against o1's; a
 * null item or a non-persona throws.
 */
package sorting

import com.bravevan.domain.model.newStory.BuyerPersona
import java.util.Comparator

class BuyerPersonaRankComparator<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?): Int {
        val buyersPersona = o1 as BuyerPersona?
        val buyersPersons = o2 as BuyerPersona?
        return compareValues(
            buyersPersons!!.rank,
            buyersPersona!!.rank
        )
    }
}
