/*
 * Sends each node whose id is not among the snapshot's child ids to the manager's k, then signals
 * W with trySend.
 */
package app.contentcapture

import platform.NodeSnapshot
import semantics.Node

class BoundsCallback(
    val update: NodeSnapshot,
    val manager: AndroidContentCaptureManager
) : Function2<Int, Node, Unit> {
    public override fun invoke(index: Int, node: Node) {
        if (!update.childIds.contains(node.id)) {
            this.manager.k(index, node)
            this.manager.W.trySend(Unit)
        }
    }
}
