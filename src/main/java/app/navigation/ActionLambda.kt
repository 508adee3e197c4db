/*
 * Builds navigation options or writes XML whitespace, depending on kind. Kind 0 zeroes the enter
 * and exit animations. For a graph target whose hierarchy excludes the current node's parent, it
 * also pops up to the last node generated from the router's graph and restores state. Any other
 * kind writes the second value to a DomWriter.
 */
package app.navigation

import nl.adaptivity.xmlutil.DomWriter

public class ActionLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val w = p1 as OptionsBuilder
                val anim = w.anim
                anim.enter = 0
                anim.exit = 0
                val t = first as NavNode
                if (t is NavNodeGraph) {
                    val router = second as Router
                    // Only switch graphs when the current node's parent is outside the target's hierarchy
                    if (NavNode.hierarchy(t).none { it == router.delegate.currentNode?.parent }) {
                        // generateSequence stops when StartNodeStep yields null, so last() is the
                        // final node reached from the router's graph.
                        w.popUpToId = (generateSequence(router.delegate.graph, StartNodeStep(0)).last() as NavNode).owner.id
                        w.restoreState = true
                    }
                }
                return
            }
            else -> {
                (first as DomWriter).ignorableWhitespace(second as String)
                return
            }
        }
    }

}
