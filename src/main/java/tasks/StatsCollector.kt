/*
 * Keeps one untyped store whose kind depends on how the object was built. It can be a map of
 * per-metric running summaries that onSample and recordSample update, a Gson TypeAdapter that
 * readJson decodes through, a Task, or the codec string made by buildCodecString. Each method
 * casts store to its own type, so calling it on an object built for another purpose throws.
 * Sampling folds each value into every tracked metric under the map's lock.
 */
package tasks

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import jsonio.JsonInput
import media.ByteReader
import stats.Metric
import stats.MetricSummary
import stats.SampleListener
import java.io.IOException
import java.io.InputStreamReader

public class StatsCollector(val store: Any) : SampleListener {

    constructor(type: Class<*>, gson: Gson) : this(gson.getAdapter(TypeToken.get(type))) {
    }

    constructor(gson: Gson, token: TypeToken<*>) : this(gson.getAdapter(token)) {
    }

    /**
     * Only 1 creates the metric map that onSample and recordSample need. Every other value,
     * including the 0 used by CustomEventWrapper, stores a new Task.
     */
    constructor(i: Int) : this(when (i) {
        1 -> LinkedHashMap<Metric, MetricSummary>()
        else -> Task<Any>()
    }) {

    }

    /**
     * Each sample is folded into every metric already in the map, and a metric absent from the map
     * is not recorded this way. The lock is held across the loop, and recordSample's lock on the
     * same map re-enters it.
     */
    override fun onSample(d1: Double) {
        var samples: LinkedHashMap<Metric, MetricSummary> = store as LinkedHashMap<Metric, MetricSummary>
        synchronized(samples) {
            for (metric in samples.keys) {
                recordSample(metric, d1)
            }
        }
    }

    @Throws(IOException::class)
    fun readJson(reader: InputStreamReader): Any? {
        // Wraps the reader in a JsonInput and returns what the stored adapter's b makes of it, and
        // IOException propagates to the caller.
        return (store as TypeAdapter<*>).b(JsonInput(reader))
    }

    /**
     * Updates one metric's count, min, max and mean from its previous summary, starting from
     * MetricSummary.EMPTY when the metric has none yet.
     */
    public fun recordSample(feature: Metric, d1: Double) {
        val map: LinkedHashMap<Metric, MetricSummary> = store as LinkedHashMap<Metric, MetricSummary>
        val stat: MetricSummary = map.get(feature) ?: MetricSummary.EMPTY
        // The mean is rebuilt from the old count as (count * mean + x) / (count + 1). Example:
        // count 2, mean 3, min 1, max 5 and sample 6 give count 3, min 1, max 6 and mean (6 + 6) /
        // 3 = 4.
        var count: Int = stat.count + 1
        var sum: Double = stat.count.toDouble()
        val newStat: MetricSummary = MetricSummary(count, Math.min(d1, stat.min), Math.max(d1, stat.max), (sum * stat.mean + d1) / count.toDouble())
        // The metric is marked updated before the new summary is stored.
        feature.markUpdated()
        synchronized(map) {
            map[feature] = newStat
        }
    }

    public companion object {

        // Builds a codec string such as "dvhe.05.09" from the profile and level bits of the config record.
        public fun buildCodecString(reader: ByteReader): StatsCollector? {
            // Skips two bytes, then takes the profile from the upper seven bits of the next byte.
            // A six-bit level is formed from that byte's lowest bit, shifted to bit 5, and the top
            // five bits of the following byte.
            reader.skip(2)
            var flag = reader.readUnsignedByte()
            var sb = flag shr 1
            var t: Int = reader.readUnsignedByte()
            var flag10 = t shr 3 and 31 or (flag and 1 shl 5)
            var str: String? = null
            // Profiles 4, 5 and 7 give dvhe, 8 gives hev1, 9 gives avc3, and any other profile
            // returns null. Example: bytes 0x11 and 0x18 give profile 8 and level 32 + 3 = 35, so
            // the result is "hev1.08.35".
            if (sb != 4 && sb != 5 && sb != 7) {
                if (sb == 8) {
                    str = "hev1"
                } else if (sb == 9) {
                    str = "avc3"
                }
                if (str == null) {
                    return null
                }
                // The profile is always a single digit here, so the ".0" prefix pads it to two
                // digits. The level gets a leading zero only below 10.
                var stringBuilderS  = StringBuilder().append(str).append(".0")
                stringBuilderS.append(sb)
                stringBuilderS.append(if (flag10 < 10) ".0" else ".")
                stringBuilderS.append(flag10)
                // The codec string becomes the store of the returned StatsCollector.
                return StatsCollector(stringBuilderS.toString())
            } else {
                str = "dvhe"
                var stringBuilderS  = StringBuilder().append(str).append(".0")
                stringBuilderS.append(sb)
                stringBuilderS.append(if (flag10 < 10) ".0" else ".")
                stringBuilderS.append(flag10)
                return StatsCollector(stringBuilderS.toString())
            }

        }

    }

}
