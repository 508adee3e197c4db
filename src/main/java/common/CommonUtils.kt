/*
 * Gathers static helpers: logging and stack-trace formatting that lock on LOCK, argument and state
 * checks, copying Any? arrays with elements inserted or removed, size estimates for database
 * snapshot nodes, and a few small conversions. The only state the helpers share is LOCK;
 * appendStackTrace and the three log methods take it, so those calls run one at a time across
 * threads. estimateNodeSize and estimateLeafSize call each other to cover children and priorities.
 * An instance is also a ValueSupplier whose get() picks one of three sources by kind.
 */
package common

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.util.Log
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import app.measurement2.ServiceRegistry
import app.measurement2.ValueSupplier
import com.datadog.android.v2.api.InternalLogger
import com.google.android.gms.internal.measurement.V5_2
import com.google.android.gms.internal.measurement.d5_2
import com.google.android.gms.internal.measurement.e5_2
import com.google.android.gms.internal.measurement.h5_2
import com.google.firebase.database.snapshot.LeafNode
import com.google.firebase.database.snapshot.Node
import com.google.firebase.database.snapshot.b
import com.google.firebase.database.snapshot.e_2
import com.google.firebase.database.snapshot.g_2
import com.google.firebase.database.snapshot.h_2
import dialog.AlertDialogBuilder
import java.io.File
import java.net.UnknownHostException
import java.util.Locale
import java.util.NoSuchElementException
import logging.InternalLogSink
import net.Protocol
import of.ShareCoroutine
import serialization.ModelSerializer

/**
 * kind is read only by get(): 14 and 15 each have their own branch, and every other value takes
 * the else branch.
 */
class CommonUtils(val kind: Int) : ValueSupplier {

    companion object {
        const val EMPTY_CODE = 0

        /**
         * Shared monitor for appendStackTrace and the log helpers.
         */
        val LOCK = Any()

        /**
         * Walks the cause chain first. If any throwable in it is an UnknownHostException, a short
         * note replaces the whole trace; otherwise the trace is trimmed and each tab becomes four
         * spaces. Every trace line is then indented two spaces under the message, so "fail" with
         * trace "A\nB" gives "fail\n  A\n  B\n". A null throwable or an empty trace returns
         * message unchanged.
         */
        fun appendStackTrace(message: String, throwable: Throwable?): String {
            val stackTrace = synchronized(LOCK) {
                if (throwable == null) return@synchronized null
                var current: Throwable? = throwable
                while (current != null) {
                    if (current is UnknownHostException) {
                        return@synchronized "UnknownHostException (no network)"
                    }
                    current = current.cause
                }
                Log.getStackTraceString(throwable).trim().replace("\t", "    ")
            }
            if (!TextUtils.isEmpty(stackTrace)) {
                // TextUtils.isEmpty is true for null, so stackTrace cannot be null here.
                return message + "\n  " + stackTrace!!.replace("\n", "\n  ") + '\n'
            }
            return message
        }

        /**
         * Returns a new array two longer, with first and second at index and index + 1 and the old
         * elements from index on shifted right by two. An index equal to array.size appends. For
         * example, [a, b, c] with index 1 gives [a, first, second, b, c].
         */
        fun insertTwo(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
            val newArray = arrayOfNulls<Any>(array.size + 2)
            array.copyInto(newArray, endIndex = index)
            array.copyInto(newArray, index + 2, index, array.size)
            newArray[index] = first
            newArray[index + 1] = second
            return newArray
        }

        /**
         * Drops the elements at index and index + 1, so [a, b, c, d] with index 1 gives [a, d].
         * index + 2 must not exceed array.size, or copyInto throws.
         */
        fun removeTwo(index: Int, array: Array<Any?>): Array<Any?> {
            val newArray = arrayOfNulls<Any>(array.size - 2)
            array.copyInto(newArray, endIndex = index)
            array.copyInto(newArray, index, index + 2, array.size)
            return newArray
        }

        /**
         * Drops the single element at index, so [a, b, c] with index 2 gives [a, b].
         */
        fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
            val newArray = arrayOfNulls<Any>(array.size - 1)
            array.copyInto(newArray, endIndex = index)
            array.copyInto(newArray, index, index + 1, array.size)
            return newArray
        }

        fun logInfo(tag: String, message: String) {
            synchronized(LOCK) {
                Log.i(tag, message)
            }
        }

        fun logWarning(tag: String, message: String) {
            synchronized(LOCK) {
                Log.w(tag, message)
            }
        }

        fun logError(tag: String, message: String) {
            synchronized(LOCK) {
                Log.e(tag, message)
            }
        }

        fun checkArgument(message: String, value: Boolean) {
            if (!value) {
                throw IllegalArgumentException(message)
            }
        }

        fun checkArgument(value: Boolean) {
            if (!value) {
                throw IllegalArgumentException()
            }
        }

        /**
         * The valid range is 0 until size, so a size of 0 rejects every index.
         */
        fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException()
            }
        }

        fun checkState(message: String, value: Boolean) {
            if (!value) {
                throw IllegalStateException(message)
            }
        }

        fun checkState(value: Boolean) {
            if (!value) {
                throw IllegalStateException()
            }
        }

        /**
         * Throws IllegalStateException, not NullPointerException, and returns nothing, so the
         * caller keeps using its own reference.
         */
        fun checkNotNull(value: Any?) {
            if (value == null) {
                throw IllegalStateException()
            }
        }

        fun checkNotNull(value: Any?, message: String) {
            if (value == null) {
                throw IllegalStateException(message)
            }
        }

        // Estimated serialized size of a leaf value, including its priority.
        fun estimateLeafSize(node: LeafNode): Long {
            // Each type has a fixed cost: 8 for e_2 and g_2, 4 for a_2, and for h_2 the length of
            // c plus 2. Any other leaf type throws.
            val sizeForType = when (node) {
                is e_2, is g_2 -> 8L
                is com.google.firebase.database.snapshot.a_2 -> 4L
                is h_2 -> node.c.length + 2L
                else -> throw IllegalArgumentException("Unknown leaf node type: " + node::class.java)
            }
            // a_5 is the priority; when it is empty, only the type cost counts.
            if (node.a_5.isEmpty()) {
                return sizeForType
            }
            // The priority is sized recursively as a leaf, and 24 is added on top. An a_2 leaf
            // with an a_2 priority costs 4 + 24 + 4 = 32.
            val priorityForType = estimateLeafSize(node.a_5 as LeafNode)
            return sizeForType + 12L + 12L + priorityForType
        }

        /**
         * An empty node costs 4, and a leaf (Q() true) goes to estimateLeafSize. Otherwise the
         * node must be a b and costs 1, plus for each child its key length, 4 and the child's own
         * size, plus 12 and the priority size when v() is not empty. One child named "ab" holding
         * a bare a_2 leaf gives 1 + 2 + 4 + 4 = 11.
         */
        fun estimateNodeSize(node: Node): Long {
            if (node.isEmpty()) {
                return 4L
            }
            if (node.Q()) {
                return estimateLeafSize(node as LeafNode)
            }
            ShareCoroutine.assertCondition(
                "Unexpected node type: " + node::class.java,
                node is b
            )
            var size = 1L
            for (entry in node) {
                val key = entry.key
                size += (key.name.length.toLong()) + 4L
                size += estimateNodeSize(entry.value)
            }
            if (!node.v().isEmpty()) {
                size += 12L + estimateLeafSize(node.v() as LeafNode)
            }
            return size
        }

        /**
         * Shifts right by startBit and keeps the low five bits, so the result is always 0..31. For
         * example, 116 (0b1110100) with startBit 2 gives 0b11101 = 29.
         */
        fun extractBits(value: Int, startBit: Int): Int {
            val mask = 31
            return (value shr startBit) and mask
        }

        /**
         * Calls each callback in list order with the same dialog.
         */
        fun invokeAll(list: ArrayList<Function1<AlertDialogBuilder, Unit>>, dialogInterface: AlertDialogBuilder) {
            for (callback in list) {
                callback(dialogInterface)
            }
        }

        /**
         * Compares the protocol's name exactly against "https" and "wss".
         */
        fun isSecureScheme(protocol: Protocol): Boolean {
            val scheme = protocol.name
            return scheme == "https" || scheme == "wss"
        }

        @OptIn(InternalComposeApi::class)
        val Composer.isDarkTheme: Boolean
            get() {
                val configuration = this.consume(LocalConfiguration)
                // 48 and 32 are the values of Configuration.UI_MODE_NIGHT_MASK and
                // UI_MODE_NIGHT_YES, so this is true only when night mode is set to yes.
                val darkModeMask = 48
                val darkModeYes = 32
                return (configuration.uiMode and darkModeMask) == darkModeYes
            }

        /**
         * Resolves against the application context's files directory, so every Context of the app
         * gives the same path. The name "settings" maps to
         * filesDir/datastore/settings.preferences_pb.
         */
        fun getDataStoreFile(context: Context, name: String): File {
            return File(context.applicationContext.filesDir, "datastore/$name.preferences_pb")
        }

        /**
         * Returns the UTF-8 bytes of the serializer's output. A null result gives null, and so
         * does a thrown error, which is caught, logged at ERROR to the USER and TELEMETRY targets
         * with the model's simple class name, and not rethrown.
         */
        fun ModelSerializer.serializeModel(model: Any, logger: InternalLogSink): ByteArray? {
            try {
                val json = this.serialize(model)
                if (json != null) {
                    return json.toByteArray(Charsets.UTF_8)
                }
            } catch (e: Throwable) {
                val targets = arrayOf(InternalLogger.Target.USER, InternalLogger.Target.TELEMETRY)
                logger.log(
                    InternalLogger.Level.ERROR, targets.toList(),
                    String.format(
                        Locale.US,
                        "Error serializing %s model",
                        model::class.java.simpleName
                    ),
                    e
                )
            }
            return null
        }

        /**
         * These three helpers only throw and never return normally.
         */
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        fun throwIndexOutOfBounds(message: String) {
            throw IndexOutOfBoundsException(message)
        }

        fun throwNoSuchElement(message: String) {
            throw NoSuchElementException(message)
        }

        // Returns the 1-based value whose zero-based index equals the argument, defaulting to 1.
        fun lookupValue(value: Int): Int {
            // For example, 0 gives 1 and 2 gives 3, while any value outside 0..2, such as 5, falls
            // through to 1.
            val constArray = intArrayOf(1, 2, 3)
            for (i in 0..2) {
                val element = constArray[i]
                if (element == 0) {
                    throw NullPointerException()
                }
                if (element - 1 == value) return element
            }
            return 1
        }
    }

    /**
     * Each branch reads ServiceRegistry.entries before fetching. Kind 14 casts d5_2.b.a.a to e5_2
     * and returns zzb(), kind 15 returns O0() of h5_2.b.get(), and any other kind returns c() of
     * V5_2.b.get() as an Int.
     */
    override fun get(): Any {
        when (kind) {
            14 -> {
                val registry = ServiceRegistry.entries
                return (d5_2.b.a.a as e5_2).zzb()
            }

            15 -> {
                val registry = ServiceRegistry.entries
                return h5_2.b.get().O0()
            }

            else -> {
                val registry = ServiceRegistry.entries
                return V5_2.b.get().c().toInt()
            }
        }
    }
}
