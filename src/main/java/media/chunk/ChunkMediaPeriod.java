/*
 * Presents a group of ChunkWrapper objects as one MediaPeriod. prepare stores the callback, and
 * the inner LoaderCallback later uses it to report that this period wants to keep loading, so
 * prepare must run before any such report. Seeks are led by the first wrapper: its seekToUs result
 * decides whether the seek stays inside the buffer, and that result is passed to every other
 * wrapper. discardBuffer and getAdjustedSeekPositionUs walk the same periods array.
 */
package media.chunk;

import playback.SeekParameters;

import java.io.IOException;

import mediasource.MediaPeriod;
import mediasource.SampleStream;
import mediasource.SequenceableLoader;
import mediasource.TrackGroupArray;

import trackselection.TrackSelection;
import trackselection.TrackSelectionHolder;

public final class ChunkMediaPeriod implements MediaPeriod
{

    /**
     * Set in prepare and read by LoaderCallback, so it must be assigned before any loader reports.
     */
    public MediaPeriod.Callback callback;
    /**
     * Index 0 leads every seek; the array must be non-null before seekToUs, discardBuffer or
     * getAdjustedSeekPositionUs runs, since each reads it directly.
     */
    public ChunkWrapper[] periods;

    @Override
    public boolean continueLoading(long positionUs)
    {
        ((Object) null).getClass();
        throw null;
    }


    @Override
    public long getNextLoadPositionUs()
    {
        // Always the same constant, Long.MIN_VALUE + 1, whatever the period's state.
        return -9223372036854775807L;
    }


    @Override
    public long seekToUs(long positionUs)
    {
        ChunkWrapper[] current = this.periods;
        // With an empty array no wrapper is touched and positionUs comes back unchanged.
        if (current.length > 0)
        {
            // The first wrapper is asked with false, and its answer is passed on to the rest; e.g.
            // with three wrappers, periods[1] and periods[2] both receive whatever periods[0]
            // returned.
            boolean seekInsideBuffer = current[0].seekToUs(false, positionUs);
            for (int i = 1; i < this.periods.length; i++)
            {
                this.periods[i].seekToUs(seekInsideBuffer, positionUs);
            }
            if (seekInsideBuffer)
            {
                throw null;
            }
            return positionUs;
        }
        return positionUs;
    }


    @Override
    public boolean isLoading()
    {
        throw null;
    }


    @Override
    public void maybeThrowPrepareError() throws IOException
    {
        throw null;
    }


    @Override
    public TrackGroupArray getTrackGroups()
    {
        throw null;
    }


    @Override
    public void discardBuffer(boolean toKeyframe, long positionUs)
    {
        // Each entry is dereferenced, so a null slot in periods throws NullPointerException.
        for (ChunkWrapper provider : periods)
            provider.getClass();
    }


    @Override
    public long getBufferedPositionUs()
    {
        throw null;
    }


    @Override
    public void prepare(MediaPeriod.Callback callback, long position)
    {

        this.callback = callback;
        throw null;
    }


    @Override
    public long getAdjustedSeekPositionUs(long positionUs, SeekParameters parameters)
    {
        // Only a wrapper whose track equals 2 can change the outcome; if none has it, positionUs
        // is returned as is and parameters are ignored.
        for (ChunkWrapper provider : periods)
            if (provider.track == 2)
            {
                throw null;
            }

        return positionUs;
    }


    @Override
    public long readDiscontinuity()
    {
        throw null;
    }


    @Override
    public void reevaluateBuffer(long positionUs)
    {
        throw null;
    }


    @Override
    public long selectTracks(
            TrackSelection[] selections,
            boolean[] mayRetainStreamFlags,
            SampleStream[] streams,
            boolean[] streamResetFlags,
            long positionUs)
    {

        // Both arrays have one slot per selection, and each slot is reset to -1 before that
        // selection is inspected.
        int[] trackGroupIndices = new int[selections.length];
        int[] trackGroupToPeriodIndex = new int[selections.length];

        for (int i = 0; i < selections.length; i++)
        {
            if (streams[i] != null)
            {
                throw null;
            }

            trackGroupIndices[i] = -1;
            trackGroupToPeriodIndex[i] = -1;
            TrackSelectionHolder selection = selections[i];
            if (selection != null)
            {
                selection.getTracks();
                throw null;
            }
        }

        throw null;
    }


    /**
     * Forwards a loader's continue-loading request to the period callback, reporting the outer
     * ChunkMediaPeriod rather than the loader that asked.
     */
    public final class LoaderCallback implements SequenceableLoader.Callback
    {

        @Override
        public void onContinueLoadingRequested(SequenceableLoader loader)
        {
            ChunkMediaPeriod period = ChunkMediaPeriod.this;
            period.callback.onContinueLoadingRequested(period);
        }
    }

}
