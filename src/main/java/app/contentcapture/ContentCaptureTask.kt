/*
 * Runs one of two jobs, chosen by kind. Kind 0 compares the manager's node map from the previous
 * pass (a0) with the current one from c(): it queues a VIEW_DISAPPEAR event for each id that is
 * gone, and reports text through i for nodes that are new or whose first text entry changed. It
 * then rebuilds a0 from c() and stores a root snapshot in b0 for the next pass. Any other kind
 * treats the target as FirebaseMessaging and, on API 29 and later, sends the proxy_retention flag
 * when it differs from the stored preference, then calls g() when h() is true. Every map walk
 * below uses the same group-by-group scan, so the notes on the first walk apply to the others.
 */
package app.contentcapture

import tasks.Task
import tasks.TaskFactory
import rpc.IpcClient
import rpc.IpcRequest
import proxy.RetentionListener
import proxy.ProxyPreferences
import proxy.ProxySetup
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import platform.NodeSnapshot
import platform.NodeWithBounds
import com.google.firebase.messaging.FirebaseMessaging
import semantics.PropertyKey
import semantics.PropertyKeys
import semantics.PropertyLookup
import errors.ErrorFactory
import executors.InlineExecutor
import java.io.IOException
import lists.ListFunctions

/**
 * target must match kind: an AndroidContentCaptureManager for kind 0, a FirebaseMessaging for any
 * other kind; a mismatch fails the cast in run().
 */
class ContentCaptureTask(
    val target: Any,
    val kind: Int
) : Runnable {
    public override fun run() {
        when (kind) {
            0 -> {
                val manager = target as AndroidContentCaptureManager
                // When d() is false the whole pass is skipped, and a0, b0 and c0 stay as they
                // were.
                if (manager.d()) {
                    val view = manager.a
                    view.y(true)
                    // a0 holds the snapshots stored by the previous pass; it is read for
                    // disappearances and text changes before it is cleared and refilled.
                    val previousNodes = manager.a0
                    val previousKeys = previousNodes.keys
                    val previousMetadata = previousNodes.metadata
                    // Groups 0 through size - 2 are scanned, so the final long is never read as a
                    // group; a metadata array shorter than two skips the walk.
                    val lastGroup = previousMetadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            // Control bytes hold eight slots per group; a byte below 0x80 marks a used slot.
                            var slots = previousMetadata[group]
                            // A group is skipped outright when every byte has its top bit set and
                            // its lowest bit clear, so it holds no used slot.
                            if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                                // Every group but the last scans 8 slots and the last scans 7:
                                // with lastGroup 1, group 0 gives inv(-1) = 0 and 8 slots, while
                                // group 1 gives inv(0) = -1, whose top bit yields 1 and so 7
                                // slots.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xFFL) < 128L) {
                                        // Slot s of group g sits at key index g * 8 + s; for
                                        // example group 2, slot 3 reads index 19.
                                        val id = previousKeys[(group shl 3) + slot]
                                        // An id from the previous pass that is missing from c()
                                        // counts as having disappeared.
                                        if (!manager.c().containsKey(id)) {
                                            val events = manager.d
                                            val timestamp = manager.Z
                                            val type = ContentCaptureEventType.VIEW_DISAPPEAR
                                            // Each disappearance is queued with the manager's
                                            // timestamp Z and no structure, and W is signalled
                                            // once per queued event.
                                            events.add(ContentCaptureEvent(id, timestamp, type, null))
                                            manager.W.trySend(Unit)
                                        }
                                    }
                                    // Shifting brings the next slot's byte into the low eight bits
                                    // for the next test.
                                    slots = slots shr 8
                                }
                                // Only the last group scans fewer than 8 slots, so a partial group
                                // ends the walk; the check below ends it when the mask test
                                // skipped the last group.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // g gets the current root and the b0 stored by the previous pass before c() is
                    // read for the comparisons.
                    manager.g(view.semanticsOwner.a(), manager.b0)
                    val currentNodes = manager.c()
                    val currentKeys = currentNodes.keys
                    val currentMetadata = currentNodes.metadata
                    val lastCurrentGroup = currentMetadata.size - 2
                    if (lastCurrentGroup >= 0) {
                        var currentGroup = 0
                        while (true) {
                            var currentSlots = currentMetadata[currentGroup]
                            if ((currentSlots.inv() shl 7 and currentSlots and -9187201950435737472L) != -9187201950435737472L) {
                                val currentSlotCount = 8 - ((currentGroup - lastCurrentGroup).inv() ushr 31)
                                for (currentSlot in 0 until currentSlotCount) {
                                    if ((currentSlots and 0xFFL) < 128L) {
                                        val id = currentKeys[(currentGroup shl 3) + currentSlot]
                                        // previous is null for ids that were not in a0, which
                                        // sends the node to the new-node branch. The id comes from
                                        // this map's own keys, so a value is expected, and a
                                        // missing one raises the "no value for specified key"
                                        // error.
                                        val previous = previousNodes.get(id) as NodeSnapshot?
                                        val current = currentNodes.get(id) as NodeWithBounds?
                                        val node = current?.node
                                            ?: throw ErrorFactory.create("no value for specified key")
                                        val config = node.config
                                        val nodeId = node.id
                                        val properties = config.properties
                                        // A node that is new since the last pass always reports
                                        // its text; a known node reports only when its first text
                                        // entry changed.
                                        if (previous == null) {
                                            val propertyKeys = properties.keys
                                            val propertyMetadata = properties.metadata
                                            val lastPropertyGroup = propertyMetadata.size - 2
                                            if (lastPropertyGroup >= 0) {
                                                var propertyGroup = 0
                                                while (true) {
                                                    var propertySlots = propertyMetadata[propertyGroup]
                                                    if ((propertySlots.inv() shl 7 and propertySlots and -9187201950435737472L) != -9187201950435737472L) {
                                                        val propertySlotCount = 8 - ((propertyGroup - lastPropertyGroup).inv() ushr 31)
                                                        for (propertySlot in 0 until propertySlotCount) {
                                                            if ((propertySlots and 0xFFL) < 128L) {
                                                                // Every property key is scanned but only TEXT
                                                                // triggers work, and map keys are unique, so i runs
                                                                // at most once per node here.
                                                                val key = propertyKeys[(propertyGroup shl 3) + propertySlot] as PropertyKey<*>
                                                                val textKey = PropertyKeys.TEXT
                                                                if (key == textKey) {
                                                                    // Only the first element of the TEXT list is
                                                                    // reported, converted with toString().
                                                                    val list = PropertyLookup.getOrNull(config, textKey)
                                                                    manager.i(
                                                                        nodeId,
                                                                        list?.let { ListFunctions.firstOrNull(it) }.toString()
                                                                    )
                                                                }
                                                            }
                                                            propertySlots = propertySlots shr 8
                                                        }
                                                        if (propertySlotCount != 8) {
                                                            break
                                                        }
                                                    }
                                                    if (propertyGroup == lastPropertyGroup) {
                                                        break
                                                    }
                                                    propertyGroup++
                                                }
                                            }
                                        } else {
                                            // Same property walk as above, except that the text is
                                            // compared with the previous snapshot's.
                                            val propertyKeys = properties.keys
                                            val propertyMetadata = properties.metadata
                                            val lastPropertyGroup = propertyMetadata.size - 2
                                            if (lastPropertyGroup >= 0) {
                                                var propertyGroup = 0
                                                while (true) {
                                                    var propertySlots = propertyMetadata[propertyGroup]
                                                    if ((propertySlots.inv() shl 7 and propertySlots and -9187201950435737472L) != -9187201950435737472L) {
                                                        val propertySlotCount = 8 - ((propertyGroup - lastPropertyGroup).inv() ushr 31)
                                                        for (propertySlot in 0 until propertySlotCount) {
                                                            if ((propertySlots and 0xFFL) < 128L) {
                                                                val key = propertyKeys[(propertyGroup shl 3) + propertySlot] as PropertyKey<*>
                                                                val textKey = PropertyKeys.TEXT
                                                                if (key == textKey) {
                                                                    // The old value comes from the stored snapshot's
                                                                    // config and the new one from the live node's
                                                                    // config; each is reduced to its first element.
                                                                    val previousList = PropertyLookup.getOrNull(previous.config, textKey)
                                                                    val previousText = previousList?.let {
                                                                        ListFunctions.firstOrNull(
                                                                            it
                                                                        )
                                                                    }
                                                                    val currentList = PropertyLookup.getOrNull(config, textKey)
                                                                    val currentText = currentList?.let {
                                                                        ListFunctions.firstOrNull(
                                                                            it
                                                                        )
                                                                    }
                                                                    // The comparison uses equals, so equal content
                                                                    // reports nothing, while a text list present on only
                                                                    // one side counts as a change.
                                                                    if (previousText != currentText) {
                                                                        manager.i(nodeId, currentText.toString())
                                                                    }
                                                                }
                                                            }
                                                            propertySlots = propertySlots shr 8
                                                        }
                                                        if (propertySlotCount != 8) {
                                                            break
                                                        }
                                                    }
                                                    if (propertyGroup == lastPropertyGroup) {
                                                        break
                                                    }
                                                    propertyGroup++
                                                }
                                            }
                                        }
                                    }
                                    currentSlots = currentSlots shr 8
                                }
                                if (currentSlotCount != 8) {
                                    break
                                }
                            }
                            if (currentGroup == lastCurrentGroup) {
                                break
                            }
                            currentGroup++
                        }
                    }
                    // a0 is cleared only now, after both earlier walks have read it, and is
                    // refilled from c() so that the next pass compares against this one.
                    previousNodes.clear()
                    val nodes = manager.c()
                    val nodeKeys = nodes.keys
                    val nodeValues = nodes.values
                    val nodeMetadata = nodes.metadata
                    val lastNodeGroup = nodeMetadata.size - 2
                    if (lastNodeGroup >= 0) {
                        var nodeGroup = 0
                        while (true) {
                            var nodeSlots = nodeMetadata[nodeGroup]
                            if ((nodeSlots.inv() shl 7 and nodeSlots and -9187201950435737472L) != -9187201950435737472L) {
                                val nodeSlotCount = 8 - ((nodeGroup - lastNodeGroup).inv() ushr 31)
                                for (nodeSlot in 0 until nodeSlotCount) {
                                    if ((nodeSlots and 0xFFL) < 128L) {
                                        // Keys and values share the index g * 8 + s, so the value
                                        // read here belongs to id.
                                        val index = (nodeGroup shl 3) + nodeSlot
                                        val id = nodeKeys[index]
                                        val node = (nodeValues[index] as NodeWithBounds).node
                                        val latestNodes = manager.c()
                                        // Each stored snapshot pairs the node with the map that
                                        // c() returns at that moment.
                                        previousNodes.set(id, NodeSnapshot(node, latestNodes))
                                    }
                                    nodeSlots = nodeSlots shr 8
                                }
                                if (nodeSlotCount != 8) {
                                    break
                                }
                            }
                            if (nodeGroup == lastNodeGroup) {
                                break
                            }
                            nodeGroup++
                        }
                    }
                    // b0 becomes a snapshot of the current root, which the next pass hands to g.
                    val root = view.semanticsOwner.a()
                    val rootNodes = manager.c()
                    val snapshot = NodeSnapshot(root, rootNodes)
                    manager.b0 = snapshot
                    // c0 is reset once the pass completes; nothing in this task sets it to true.
                    manager.c0 = false
                }
            }
            else -> {
                // Any kind other than 0 arrives here and treats target as FirebaseMessaging.
                val messaging = target as FirebaseMessaging
                val context = messaging.c
                // Initialization runs on every call, before the SDK check and regardless of its
                // result.
                ProxySetup.initialize(context)
                // enabled is read once and used both for the preference comparison and as the
                // value sent.
                val enabled = messaging.h()
                if (Build.VERSION.SDK_INT >= 29) {
                    // Only tell the service about the retention flag when the stored value differs.
                    val preferences: SharedPreferences = ProxyPreferences.get(context)
                    // A missing key counts as a difference, so the first pass on API 29 or later
                    // always attempts a send.
                    if (!preferences.contains("proxy_retention")
                        || preferences.getBoolean("proxy_retention", false) != enabled
                    ) {
                        val rpcClient = messaging.d.rpc
                        val task: Task<Bundle>
                        // The service is asked only when its reported version code is at or above
                        // this threshold.
                        if (rpcClient.metadata.versionCode() >= 241100000) {
                            val bundle = Bundle()
                            bundle.putBoolean("proxy_retention", enabled)
                            val client = IpcClient.getInstance(rpcClient.context)
                            val requestId: Int
                            // Request ids come from a counter on the shared client, incremented
                            // under its lock so concurrent senders get distinct ids.
                            synchronized(client) {
                                requestId = client.nextId++
                            }
                            // The request is built from the new id, the constant 4 and the bundle
                            // holding the flag.
                            task = client.send(IpcRequest(requestId, 4, bundle))
                        } else {
                            // Below the threshold no request goes out; a task already failed with
                            // SERVICE_NOT_AVAILABLE takes its place, so the listener is attached
                            // on both paths.
                            task = TaskFactory.failed(IOException("SERVICE_NOT_AVAILABLE"))
                        }
                        // The listener receives the context and the value of enabled and is
                        // registered to run on InlineExecutor.
                        task.addListener(InlineExecutor(), RetentionListener(context, enabled))
                    }
                }
                // h() is read again rather than reusing enabled, so g() depends on its value at
                // this point, on every SDK level.
                if (messaging.h()) {
                    messaging.g()
                }
            }
        }
    }
}
