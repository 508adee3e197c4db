/*
 * Immutable record of one capture event: node id, timestamp, type and optional structure.
 */
package app.contentcapture

import structure.StructureCompat

data class ContentCaptureEvent(
    val id: Int,
    val timestamp: Long,
    val type: ContentCaptureEventType,
    val structureCompat: StructureCompat?
)
