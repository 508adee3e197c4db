/*
 * Picks one of two checks by kind: kind 0 returns a destination's parent graph when it is that
 * graph's start, else null; other kinds test a host string.
 */
package app.navigation2

import androidx.navigation.NavDestination

class ExternalLinkFilter(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val destination = p1 as NavDestination
                val em = destination.parent
                return if (em != null && em.startDestinationId == destination.id) em else null
            }
            else -> {
                val host = p1 as String
                // Both matches are case-sensitive.
                return host.contains("twitter.com", false) || host.contains("https://x.com", false)
            }
        }
    }
}
