/*
 * Extension helpers that move a reader or writer head along a chain of Chunk segments, using the
 * receiver's headPosition, headEnd, tailRemaining and pool as shared state. pushSegment prepares a
 * write head, mergeSegment settles a finished head segment against its successor, and
 * obtainSegment and unlinkSegment return the current or next segment to read.
 */
package app.exception

import bufferio.AdByCategoryQuery
import bufferio.AdInsertCallable

object BufferSegments {
    @JvmField
    val EMPTY_BYTE_ARRAY = ByteArray(0)

    /**
     * followSegment is only null-checked: when it is present, the current head is committed before
     * prepareWriteHead runs.
     */
    @JvmStatic
    fun AdByCategoryQuery.pushSegment(initialSegmentCount: Int, followSegment: Chunk?): Chunk {
        if (followSegment != null) {
            this.commitHead()
        }
        return this.prepareWriteHead(initialSegmentCount)
    }

    @JvmStatic
    fun AdInsertCallable.mergeSegment(input: Chunk) {
        if (input === this) {
            return
        }
        val writePosition = input.writePosition
        val readPosition = input.readPosition
        if (writePosition > readPosition) {
            val limit = input.limit
            val capacity = input.capacity
            // fewer than 8 bytes are left behind the limit
            if (capacity - limit < 8) {
                val nextSegment = input.nextChunk()
                if (nextSegment == null) {
                    this.fixGapFallback(input)
                    return
                }
                val inputCurrentSize = input.writePosition - input.readPosition
                // Example: capacity 100 and limit 95 leave 5 bytes, so overrunSize is min(unread,
                // 3), and it is taken from the next segment's start gap.
                val overrunSize = Math.min(inputCurrentSize, 8 - (capacity - input.limit))
                if (nextSegment.startGap < overrunSize) {
                    // not enough room in front of the next segment
                    this.fixGapFallback(input)
                    return
                }
                nextSegment.restoreStartGap(nextSegment.readPosition - overrunSize)
                // With bytes left beyond the overrun, input stays the head and its limit is opened
                // to full capacity.
                if (inputCurrentSize > overrunSize) {
                    input.limit = capacity
                    this.headEnd = input.writePosition
                    this.updateTailRemaining(this.tailRemaining + overrunSize)
                    return
                }
                // the next segment becomes the head and this one is released
                this.replaceHead(nextSegment)
                this.updateTailRemaining(this.tailRemaining - (nextSegment.writePosition - nextSegment.readPosition - overrunSize))
                input.cleanNext()
                input.release(this.pool)
                return
            }
            // With eight or more free bytes, input stays the head and only headPosition is synced.
            this.headPosition = readPosition
            return
        }
        // With no unread bytes, the segment goes to ensureNext.
        this.ensureNext(input)
    }

    @JvmStatic
    fun AdInsertCallable.obtainSegment(minimumCapacity: Int): Chunk {
        return this.prepareRead(minimumCapacity, this.currentHead())
    }

    @JvmStatic
    fun AdInsertCallable.unlinkSegment(input: Chunk): Chunk? {
        if (input === this) {
            // nothing is returned once no bytes are left to read
            return if (this.headPosition == this.headEnd && this.tailRemaining == 0L) null else this as Chunk
        }
        return this.ensureNext(input)
    }
}
