/*
 * Bundles several unrelated callback roles behind one class whose only state is position.
 * fromBundle is the one method that reads position: 3 rebuilds a MediaEntry.LiveParams, and any
 * other value rebuilds a TrackOverride. The other overrides only cast, log or build fixed objects.
 */
package app.campaign

import android.os.Bundle
import app.playback.metrics.ItemHolder
import tasks.OnCompleteListener
import tasks.OnFailureListener
import tasks.Task2
import logging.AppLogging
import media.BundleParser
import media.MediaEntry
import common.Listeners
import common.TimeShift
import com.google.common.collect.ImmutableList
import functional.ValueFunction
import parser.ParserProvider
import primitives.IntArrays
import reader.MediaReader
import reader.MediaReaderFactory
import selection.TrackOverride
import stream.PayloadReaders
import stream.StreamReader
import tracks.TrackSet

class CampaignStatusCommand (val position: Int) : ValueFunction, MediaReaderFactory, OnFailureListener,
    BundleParser.BundleParserFactory, Listeners.Event, OnCompleteListener {

    /**
     * All three arguments are ignored and position is always 4, so fromBundle on such an instance
     * takes the TrackOverride branch.
     */
    constructor(params: ItemHolder.Params, maxInlineWidth: Int, maxInlineHeight: Int) : this(
        4
    )

    companion object {
        /**
         * Returns the result of scaling and offsetting a value. Math: `scale*(value-from) + to`
         */
        @JvmStatic
        fun scaleAndOffset(value: Float, from: Float, scale: Float, to: Float): Float {
            // For value 3, from 1, scale 2 and to 10, the result is 2*(3-1)+10 = 14.
            return scale * (value - from) + to
        }
    }

    override fun apply(other: Any?): Any? {
        // This is only a cast: null passes through, and any argument that is not a ByteArray
        // throws ClassCastException.
        return (other as ByteArray?)
    }

    override fun fromBundle(bundle: Bundle): BundleParser {
        return when (position) {
            3 -> {
                // Each of the five fields is read on its own, so a missing key yields the default
                // written beside it, the same one for all three offsets and for both speeds.
                MediaEntry.LiveParams(
                    bundle.getLong(MediaEntry.LiveParams.KEY_TARGET_OFFSET_MS, -9223372036854775807L),
                    bundle.getLong(MediaEntry.LiveParams.KEY_MIN_OFFSET_MS, -9223372036854775807L),
                    bundle.getLong(MediaEntry.LiveParams.KEY_MAX_OFFSET_MS, -9223372036854775807L),
                    bundle.getFloat(
                        MediaEntry.LiveParams.KEY_MIN_SPEED, -3.4028235E38f
                    ),
                    bundle.getFloat(
                        MediaEntry.LiveParams.KEY_MAX_SPEED, -3.4028235E38f
                    )
                )
            }

            else -> {
                // Both keys must be present, since the !! after getBundle and getIntArray throws
                // NullPointerException otherwise.
                TrackOverride(
                    TrackSet.CREATOR.fromBundle(
                        bundle.getBundle(
                            TrackOverride.KEY_GROUP
                        )!!
                    ) as TrackSet,
                    IntArrays.asList(
                        bundle.getIntArray(
                            TrackOverride.KEY_TRACK_INDICES
                        )!!
                    )
                )
            }
        }
    }

    override fun onComplete(task: Task2) {
        task.getResult()
    }

    override fun onFailure(e: Exception) {
        AppLogging.e("CampaignStatusCommand: Error getting data $e")
    }

    override fun invoke(holder: Any) {
        holder as ItemHolder
    }

    override fun createTrackOutputs(): Array<MediaReader> {
        val parserFactory = ParserProvider.Factory.DEFAULT
        val timeShift = TimeShift(0L)
        val payloadReaders = PayloadReaders(0, ImmutableList.of())

        // Each call builds a new one-element array holding a StreamReader over the default parser
        // factory, a zero TimeShift and an empty PayloadReaders.
        return arrayOf(StreamReader(1, 1, parserFactory, timeShift, payloadReaders))
    }

}
