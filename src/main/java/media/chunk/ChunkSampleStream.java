/*
 * Exposes one track of a ChunkWrapper as a SampleStream backed by the parent's sampleQueues.
 * sampleIndex works as a state: -1, -2 and -3 are special values, and any other value indexes
 * parent.sampleQueues. In states -1 and -2 the stream is never ready and skips nothing, while in
 * -3 it is always ready and readData sets flag 4 on the buffer. For a real index, readiness and
 * skipping also need the parent to have no reset pending, and both measure from the parent's
 * seekPositionUs.
 */
package media.chunk;

import decoder.DecoderBuffer;

import util.HttpStatusUtils;

import format.AdIdHolder;

import app.utils2.AppUtils;

import mediasource.SampleQueue;
import mediasource.SampleStream;

import java.io.IOException;

public final class ChunkSampleStream implements SampleStream
{

    /**
     * Starts at -1; values -1, -2 and -3 select fixed behaviour in every method, and anything else
     * must be a valid index into parent.sampleQueues.
     */
    public int sampleIndex;
    public final int track;
    public final ChunkWrapper parent;


    public ChunkSampleStream(ChunkWrapper parent, int track)
    {
        this.parent = parent;
        this.track = track;
        sampleIndex = -1;
    }


    @Override
    public boolean isReady()
    {

        if (sampleIndex == -1
                || sampleIndex == -2)
        {
            return false;

        } else if (sampleIndex == -3)
        {
            return true;

        } else
        {
            // The pending-reset test runs first, so the queue is not consulted while the parent
            // waits for a reset.
            return !parent.isPendingReset()
                    && parent.sampleQueues[sampleIndex].isReady(
                    parent.seekPositionUs);
        }

    }


    public void selectTrack()
    {
        // Requires the stream still to be in its initial -1 state.
        HttpStatusUtils.checkArgument(sampleIndex == -1);
        parent.maybeThrowError();
        throw null;
    }


    @Override
    public void maybeThrowError() throws IOException
    {
        if (sampleIndex == -2)
        {
            parent.maybeThrowError();
            throw null;

        } else if (sampleIndex == -1)
        {
            throw null;

        } else if (sampleIndex != -3)
        {
            throw null;
        }
    }

    @Override
    public int skipData(long positionUs)
    {

        // Special states and a pending reset skip nothing and leave the queue untouched.
        if (sampleIndex == -1
                || sampleIndex == -3
                || sampleIndex == -2
                || parent.isPendingReset())
        {
            return 0;

        }

        SampleQueue sampleQueue = parent.sampleQueues[sampleIndex];
        // The count from getSkipCount, measured between the parent's seek position and positionUs,
        // is both the amount to advance and the return value.
        int writeIndex = sampleQueue.getSkipCount(parent.seekPositionUs, positionUs);

        ProgressiveChunk lastChunk =
                (ProgressiveChunk) AppUtils.lastOrNull(null);

        if (lastChunk != null)
        {

            sampleQueue.getReadIndex();
            HttpStatusUtils.checkState(!false);
            throw null;
        }

        // The bounds check and the advance happen under the queue's lock, so they act as one step
        // for other code locking the queue; e.g. readPosition 3, length 10 and count 4 move
        // readPosition to 7, while count 8 fails the check.
        synchronized (sampleQueue)
        {
            HttpStatusUtils.checkArgument(writeIndex >= 0
                    && sampleQueue.readPosition + writeIndex <= sampleQueue.length);
            sampleQueue.readPosition += writeIndex;
        }

        return writeIndex;
    }


    @Override
    public int readData(AdIdHolder formatHolder, DecoderBuffer buffer, int readFlags)
    {
        // State -3 marks the buffer with flag 4 and returns -4 without touching any queue.
        if (sampleIndex == -3)
        {
            buffer.addFlag(4);
            return -4;
        }

        // The other special states, or a pending reset, return -3 and leave the buffer untouched.
        if (sampleIndex == -1 || sampleIndex == -2 || parent.isPendingReset())
        {
            return -3;
        }


        throw null;
    }

}
