/*
 * Bundles several unrelated callbacks into one class whose behaviour depends on what its target
 * field holds. Each entry point casts target to the type it needs, so a handler must be built with
 * the matching constructor before that entry point is called. Billing dialog results are relayed
 * to a proxy activity, and a save-password request is written into a Parcel and sent to a
 * credential service. Network responses are forwarded to a measurement handler, and kind 6
 * handlers keep an EnumMap from consent category to source that toString serializes. The
 * companion's parsePathData turns SVG-style path text into PathCommand objects, using the
 * handler's target as a growable FloatArray for each command's arguments.
 */
package app.signin

import activity.ActivityResultListener
import vector.FloatTables
import vector.PathCommand

import app.measurement2.ShareCoroutine

import android.os.Parcel
import android.os.RemoteException

import androidx.activity.result.ActivityResult

import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.gms.internal.play_billing.BillingHelper
import com.google.android.gms.measurement.internal.ConsentCategory

import app.measurement2.MeasurementHandler
import app.measurement2.NetworkResponseListener
import domain.GiftUseCase
import domain.ReadLaterRepository
import remote.RemoteCallTask
import repository.StoriesRepository
import tasks.TaskResultSource

import credentials.CredentialService
import credentials.CredentialsApiClient
import credentials.IdentityServiceClient
import credentials.ParcelHelper
import credentials.SavePasswordCallback

import java.io.IOException
import java.util.EnumMap

class MultiHandler : ActivityResultListener, RemoteCallTask, NetworkResponseListener {
    /**
     * Records which constructor built the handler: the typed constructors set 0 for a gift use
     * case, 1 for a read-later repository, 2 for a stories repository, 5 for a save-password
     * request and 6 for a consent map. Only toString reads it; every other method relies on
     * target's runtime type and throws ClassCastException when that type differs.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable so parsePathData can replace a full FloatArray with a larger one; the typed
     * constructors store their argument here, and the kind 6 constructors store their own EnumMap.
     */
    @JvmField
    var target: Any? = null

    /**
     * Stores both values as given, without checking that target fits kind.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Takes the billing response code from the result's intent data through BillingHelper and
     * hands it, with the intent extras, to the activity's result receiver when one is set; the
     * activity is finished in every case, with or without a receiver.
     */
    override fun onResult(result: Any?) {
        val activityResult = result as ActivityResult
        val activity = target as ProxyBillingActivityV2
        val data = activityResult.data
        val responseCode = BillingHelper.getBillingResult(data, "ProxyBillingActivityV2").responseCode
        val receiver = activity.resultReceiver
        if (receiver != null) {
            // data may be null, and then the receiver gets null extras.
            receiver.send(responseCode, data?.extras)
        }
        val resultCode = activityResult.resultCode
        // -1 is Activity.RESULT_OK, so a line is logged when the dialog did not end with OK or
        // billing reported a non-zero code; what the receiver got is the same either way.
        if (resultCode != -1 || responseCode != 0) {
            BillingHelper.log("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode)
        }
        // Runs after the receiver has been notified, so the result is sent before the activity
        // finishes.
        activity.finish()
    }

    /**
     * Expects client to be an IdentityServiceClient and target a SavePasswordRequest; the
     * completion source is wrapped in a SavePasswordCallback, whose binder goes to the service
     * with the request, and the binder transaction may throw RemoteException.
     */
    @Throws(RemoteException::class)
    override fun accept(client: Any?, completionSource: Any?) {
        val serviceClient = client as IdentityServiceClient
        val source = completionSource as TaskResultSource?
        val callback = SavePasswordCallback(source)
        val service = serviceClient.getService() as CredentialService
        val request = target as SavePasswordRequest?
        val parcel = Parcel.obtain()
        // Parcel order matters: the interface token comes first so the service can check the
        // descriptor, then the callback binder, then the request.
        parcel.writeInterfaceToken(service.descriptor)
        val state = ParcelHelper.state
        parcel.writeStrongBinder(callback)
        ParcelHelper.writeParcelable(parcel, request)
        service.transact(2, parcel)
    }

    /**
     * Passes every argument on unchanged to the MeasurementHandler held in target; a null error,
     * body or headers is passed through as is.
     */
    override fun onResponse(name: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<String, List<String>>?) {
        (target as MeasurementHandler).handleResponse(name, status, error, body, headers)
    }

    /**
     * Maps the numeric code to a source and stores it for the category: -30 gives TCF, -20 and 0
     * both give API, -10 gives MANIFEST, 30 gives INITIALIZATION, and any other value, such as 10
     * or -40, gives UNSET. A later call for the same category replaces the earlier entry.
     */
    @Suppress("UNCHECKED_CAST")
    fun putSourceCode(type: ConsentCategory, code: Int) {
        val shareCoroutine: ShareCoroutine
        if (code != -30) {
            if (code == -20) {
                shareCoroutine = ShareCoroutine.API
            } else if (code != -10) {
                if (code == 0) {
                    shareCoroutine = ShareCoroutine.API
                } else if (code != 30) {
                    shareCoroutine = ShareCoroutine.UNSET
                } else {
                    shareCoroutine = ShareCoroutine.INITIALIZATION
                }
            } else {
                shareCoroutine = ShareCoroutine.MANIFEST
            }
        } else {
            shareCoroutine = ShareCoroutine.TCF
        }
        (target as EnumMap<ConsentCategory, ShareCoroutine?>).put(type, shareCoroutine)
    }

    /**
     * Stores the value as given; a null value is kept as an entry and is written as UNSET's code
     * by toString.
     */
    @Suppress("UNCHECKED_CAST")
    fun putSource(type: ConsentCategory, shareCoroutine: ShareCoroutine?) {
        (target as EnumMap<ConsentCategory, ShareCoroutine?>).put(type, shareCoroutine)
    }

    /**
     * For kind 6 the result is "1" followed by one code per ConsentCategory in declaration order,
     * with absent or null entries written as UNSET's code. For example, with two categories and
     * only the first set to API, the result is "1" + API.code + UNSET.code. Every other kind uses
     * the default Object text.
     */
    override fun toString(): String {
        when (kind) {
            6 -> {
                val sb = StringBuilder("1")
                for (type in ConsentCategory.values()) {
                    var shareCoroutine = (target as EnumMap<*, *>)[type] as ShareCoroutine?
                    if (shareCoroutine == null) {
                        shareCoroutine = ShareCoroutine.UNSET
                    }
                    sb.append(shareCoroutine.code)
                }
                return sb.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Builds a kind 5 handler whose target is the request that accept writes into the Parcel.
     */
    constructor(client: CredentialsApiClient?, request: SavePasswordRequest?) {
        this.kind = 5
        this.target = request
    }

    /**
     * Only kind 6 gets an empty EnumMap; for other kinds target stays null, so it must be assigned
     * before any method that casts it, such as parsePathData, which needs a FloatArray there.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> target = EnumMap<ConsentCategory, ShareCoroutine?>(ConsentCategory::class.java)
            else -> {}
        }
    }

    /**
     * Copies the given map, so later puts on this handler and changes to the caller's map do not
     * affect each other.
     */
    constructor(map: EnumMap<ConsentCategory, ShareCoroutine?>) {
        this.kind = 6
        val copy = EnumMap<ConsentCategory, ShareCoroutine?>(ConsentCategory::class.java)
        target = copy
        copy.putAll(map)
    }

    /**
     * Kind 1 handler holding the repository as target.
     */
    constructor(readLaterRepository: ReadLaterRepository) {
        this.kind = 1
        this.target = readLaterRepository
    }

    /**
     * Kind 0 handler holding the use case as target.
     */
    constructor(giftUseCase: GiftUseCase) {
        this.kind = 0
        this.target = giftUseCase
    }

    /**
     * Kind 2 handler holding the repository as target.
     */
    constructor(storiesRepository: StoriesRepository) {
        this.kind = 2
        this.target = storiesRepository
    }

    companion object {
        /**
         * Parses SVG path data into path commands. The handler's target holds the float
         * buffer used for command arguments and is replaced by a larger one when full.
         */
        @JvmStatic
        fun parsePathData(handler: MultiHandler, pathData: String): ArrayList<PathCommand> {
            // Precondition: handler.target must already be a FloatArray of size at least 1,
            // because the first number is written to index 0 before any growth.
            val nodes = ArrayList<PathCommand>()
            var end = pathData.length
            var start = 0
            // Characters up to and including space are trimmed at both ends, so control characters
            // count as blanks too; an all-blank string leaves start equal to end and returns an
            // empty list.
            while (start < end && pathData[start] <= ' ') start++
            while (end > start && pathData[end - 1] <= ' ') end--
            var count = 0
            // Each pass finds one command letter, reads its arguments and emits nodes; start
            // always moves forward to where argument reading stopped, so the loop ends.
            while (start < end) {
                var next = start
                var command = '\u0000'
                // Find the next command letter; 'e' and 'E' belong to numbers
                while (true) {
                    next = start + 1
                    command = pathData[start]
                    // OR-ing 0x20 folds ASCII upper case into lower case, and the product is at
                    // most zero only for codes from 'a' to 'z', so any letter but e or E is taken
                    // as a command. Other characters, such as digits, commas or '+', are stepped
                    // over, and if the text ends without a letter, command becomes NUL.
                    val lower = command.code or 0x20
                    if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                        break
                    }
                    if (next >= end) {
                        command = '\u0000'
                        break
                    }
                    start = next
                }
                if (command != '\u0000') {
                    // Z and z take no arguments, so reading is skipped and count is not reset for
                    // them.
                    if ((command.code or 0x20) != 122) {
                        count = 0
                        while (true) {
                            // Blanks before each number are skipped here; commas are skipped after
                            // the number.
                            if (next < end && pathData[next] <= ' ') {
                                next++
                                continue
                            }
                            // The slot where the next number goes; after a failed read count is
                            // set back to it.
                            val slot = count
                            // Upper 32 bits: index after the number; lower 32 bits: float bits (NaN when no number)
                            val packed: Long = run parse@{
                                // NaN means "no number here", while the upper half still says how
                                // far reading got, so the caller can move on either way.
                                if (next == end) {
                                    return@parse (next.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                }
                                var ch = pathData[next]
                                val negative = ch == '-'
                                var digitsStart: Int
                                if (negative) {
                                    digitsStart = next + 1
                                    if (digitsStart == end) {
                                        return@parse (digitsStart.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                    }
                                    ch = pathData[digitsStart]
                                    // The Int difference turned into a Char wraps negative values
                                    // to large ones, so one comparison against '\n' accepts only
                                    // '0' to '9'. After '-', a digit or '.' must follow; otherwise
                                    // the sign alone is consumed and NaN returned.
                                    if ((ch - '0').toChar() >= '\n' && ch != '.') {
                                        return@parse (digitsStart.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                    }
                                } else {
                                    digitsStart = next
                                }
                                // textLength is the whole string length, not end: it guards the
                                // reads of the next character, while the loops stop at end.
                                val textLength = pathData.length
                                var signBit = 0L
                                var intEnd = digitsStart
                                var mantissa = 0L
                                // Integer digits build mantissa; for "12.345" this leaves mantissa
                                // 12 and intEnd two places past digitsStart.
                                while (intEnd != end) {
                                    val digit = ch - '0'
                                    if (digit.toChar() >= '\n') {
                                        break
                                    }
                                    mantissa = mantissa * 10L + digit
                                    if (++intEnd < textLength) {
                                        ch = pathData[intEnd]
                                        continue
                                    }
                                    ch = '\u0000'
                                }
                                var digitCount = intEnd - digitsStart
                                val fractionStart: Int
                                var fractionEnd: Int
                                var exponent: Int
                                if (intEnd != end && ch == '.') {
                                    fractionStart = intEnd + 1
                                    fractionEnd = fractionStart
                                    // Reads four fraction digits at once when all of them are digits
                                    while (end - fractionEnd >= 4) {
                                        // Packs four UTF-16 chars into one Long, the first char in
                                        // the lowest 16 bits.
                                        val chunk = pathData[fractionEnd].code.toLong() or
                                                (pathData[fractionEnd + 1].code.toLong() shl 16) or
                                                (pathData[fractionEnd + 2].code.toLong() shl 32) or
                                                (pathData[fractionEnd + 3].code.toLong() shl 48)
                                        val offset = chunk - 13511005043687472L
                                        val fourDigits: Int
                                        if ((((chunk + 19703549022044230L) or offset) and 0x7f007f007f007fL.inv()) != 0L) {
                                            fourDigits = -1
                                        } else {
                                            fourDigits = ((offset * 281475406208040961L) ushr 48).toInt()
                                        }
                                        if (fourDigits < 0) {
                                            break
                                        }
                                        // Four decimal places are added at once; a chunk with a
                                        // non-digit ends this loop and leaves the rest to the
                                        // digit-by-digit loop below.
                                        mantissa = mantissa * 10000L + fourDigits
                                        fractionEnd += 4
                                    }
                                    var digitChar = if (fractionEnd < textLength) pathData[fractionEnd] else '\u0000'
                                    while (fractionEnd != end) {
                                        val digit = digitChar - '0'
                                        if (digit.toChar() >= '\n') {
                                            break
                                        }
                                        mantissa = mantissa * 10L + digit
                                        digitChar = if (++fractionEnd < textLength) pathData[fractionEnd] else '\u0000'
                                    }
                                    // exponent becomes minus the number of fraction digits and
                                    // digitCount the integer plus fraction digits: "12.345" ends
                                    // with mantissa 12345, exponent -3 and digitCount 5. A
                                    // trailing '.' with no digits is still consumed.
                                    exponent = fractionStart - fractionEnd
                                    digitCount -= exponent
                                    ch = digitChar
                                } else {
                                    fractionStart = intEnd
                                    fractionEnd = fractionStart
                                    exponent = 0
                                }
                                // digitCount 0 means no digit was read, as for 'L', '.' or "-.";
                                // NaN is returned with fractionEnd, which lies past a lone '.' or
                                // on the unread character.
                                if (digitCount != 0) {
                                    var numberEnd: Int
                                    var exponentValue: Int
                                    // An 'e' or 'E' after the digits starts an exponent with an
                                    // optional sign; for "1.5e3" exponent becomes -1 + 3 = 2.
                                    // exponentValue stops growing once it reaches 1024, which
                                    // keeps it from overflowing on long exponents while their
                                    // digits are still consumed.
                                    if ((ch.code or 0x20) == 101) {
                                        numberEnd = fractionEnd + 1
                                        val sign = if (numberEnd < textLength) pathData[numberEnd] else '\u0000'
                                        val negativeExponent = sign == '-'
                                        if (negativeExponent || sign == '+') {
                                            numberEnd = fractionEnd + 2
                                        }
                                        var expChar = pathData[numberEnd].code
                                        exponentValue = 0
                                        while (numberEnd != end) {
                                            expChar -= 48
                                            if (expChar.toChar() >= '\n') {
                                                break
                                            }
                                            if (exponentValue < 1024) {
                                                exponentValue = exponentValue * 10 + expChar
                                            }
                                            numberEnd++
                                            expChar = if (numberEnd < textLength) pathData[numberEnd].code else 0
                                        }
                                        if (negativeExponent) {
                                            exponentValue = -exponentValue
                                        }
                                        exponent += exponentValue
                                    } else {
                                        numberEnd = fractionEnd
                                        exponentValue = 0
                                    }
                                    val truncated: Boolean
                                    // More than 19 digits may not fit the Long mantissa, so
                                    // leading zeros are first taken off the count, with dots
                                    // stepped over.
                                    if (digitCount > 19) {
                                        var skipChar = pathData[digitsStart]
                                        var skipIndex = digitsStart
                                        while (numberEnd != end && (skipChar == '0' || skipChar == '.')) {
                                            if (skipChar == '0') {
                                                digitCount--
                                            }
                                            skipIndex++
                                            skipChar = if (skipIndex < textLength) pathData[skipIndex] else '\u0000'
                                        }
                                        if (digitCount > 19) {
                                            // Too many digits: keep the first ones and shift the rest into the exponent
                                            var digitChar = pathData[digitsStart]
                                            mantissa = 0L
                                            // Rereads digits until mantissa reaches 10^18, which
                                            // takes 19 digits when the first is not zero; with 25
                                            // integer digits, 6 are left unread and exponent
                                            // becomes exponentValue + 6.
                                            while (digitsStart != intEnd && java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                                                mantissa = mantissa * 10L + (digitChar - '0')
                                                digitChar = if (++digitsStart < textLength) pathData[digitsStart] else '\u0000'
                                            }
                                            if (java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) >= 0) {
                                                exponent = exponentValue + (intEnd - digitsStart)
                                            } else {
                                                // If the integer part ran out first, fraction digits
                                                // continue the mantissa and exponent is lowered by
                                                // how many of them were used. truncated keeps these
                                                // values out of the exact path below.
                                                var fractionChar = pathData[fractionStart].code
                                                var fractionIndex = fractionStart
                                                while (fractionIndex != fractionEnd && java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                                                    fractionChar -= 48
                                                    mantissa = mantissa * 10L + fractionChar
                                                    if (++fractionIndex < textLength) {
                                                        fractionChar = pathData[fractionIndex].code
                                                        continue
                                                    }
                                                    fractionChar = 0
                                                }
                                                exponent = exponentValue + (fractionStart - fractionIndex)
                                            }
                                            truncated = true
                                        } else {
                                            truncated = false
                                        }
                                    } else {
                                        truncated = false
                                    }
                                    val bitsEnd: Long
                                    val bits: Int
                                    // Integers up to 2^24 convert to Float exactly, so for
                                    // exponents from -10 to 10 a single multiply or divide by the
                                    // table entry gives the value; "12.345" takes this path as
                                    // 12345 divided by powers[3].
                                    if (-10 <= exponent && exponent < 11 && !truncated && java.lang.Long.compareUnsigned(mantissa, 16777216L) <= 0) {
                                        // Exact in float: scale by a power of ten directly
                                        val significand = mantissa.toFloat()
                                        val powers = FloatTables.powersOfTen
                                        var result: Float
                                        if (exponent < 0) {
                                            result = significand / powers[-exponent]
                                        } else {
                                            result = significand * powers[exponent]
                                        }
                                        if (negative) {
                                            result = -result
                                        }
                                        bitsEnd = numberEnd.toLong() shl 32
                                        bits = result.toRawBits()
                                    } else if (mantissa == 0L) {
                                        bitsEnd = numberEnd.toLong() shl 32
                                        bits = (if (negative) -0.0f else 0.0f).toRawBits()
                                    } else if (-126 <= exponent && exponent < 128) {
                                        // Multiplies by a 64-bit power-of-ten approximation and builds the double bits
                                        val power = FloatTables.powerMantissas[exponent + 325]
                                        // The mantissa is shifted left until its top bit is set,
                                        // then split into 32-bit halves so the high 64 bits of its
                                        // product with power can be formed from 32-bit multiplies.
                                        val shift = java.lang.Long.numberOfLeadingZeros(mantissa)
                                        val normalized = mantissa shl shift
                                        val lowBits = normalized and 0xffffffffL
                                        val highBits = normalized ushr 32
                                        val powerLow = power and 0xffffffffL
                                        val powerHigh = power ushr 32
                                        val cross = powerHigh * lowBits
                                        val product = highBits * powerHigh +
                                                ((highBits * powerLow + ((lowBits * powerLow) ushr 32) + (cross and 0xffffffffL)) ushr 32) +
                                                (cross ushr 32)
                                        // The product is shifted right by 10 when bit 63 is set
                                        // and by 9 otherwise, and binaryShift records the left
                                        // shift plus one when bit 63 was clear, for the exponent
                                        // below.
                                        val topBit = (product ushr 63).toInt()
                                        val shifted = product ushr (topBit + 9)
                                        var binaryShift = shift + (topBit xor 1)
                                        val lowNine = product and 0x1ffL
                                        // When the nine dropped bits are all ones, or all zeros
                                        // while the kept value ends in binary 01, no bits are
                                        // rounded here and the substring goes to String.toFloat
                                        // instead.
                                        if (lowNine != 511L && (lowNine != 0L || (shifted and 3L) != 1L)) {
                                            // Adds one before dropping the last bit; reaching 2^53
                                            // means the carry left the 53-bit range, so the value
                                            // becomes 2^52 and binaryShift is lowered by one,
                                            // raising the exponent.
                                            var rounded = (shifted + 1L) ushr 1
                                            if (rounded >= 9007199254740992L) {
                                                binaryShift--
                                                rounded = 4503599627370496L
                                            }
                                            // Clearing bit 52 drops the leading one, which a
                                            // double does not store.
                                            val fraction = rounded and 0x10000000000000L.inv()
                                            val biasedExponent = ((exponent * 217706L) shr 16) + 1024 + 63 - binaryShift
                                            // Biased exponents 0 and 2047 mean subnormal or zero,
                                            // and infinity or NaN, in a double, so values outside
                                            // 1 to 2046 go to String.toFloat instead.
                                            if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                                val doubleBits = (biasedExponent shl 52) or fraction
                                                if (negative) {
                                                    signBit = Long.MIN_VALUE
                                                }
                                                val result = Double.fromBits(doubleBits or signBit).toFloat()
                                                bitsEnd = numberEnd.toLong() shl 32
                                                bits = result.toRawBits()
                                            } else {
                                                // The substring starts at next, so it includes a
                                                // leading '-' and runs to the end of the exponent.
                                                val text = pathData.substring(next, numberEnd)
                                                val parsed = text.toFloat()
                                                bitsEnd = numberEnd.toLong() shl 32
                                                bits = parsed.toRawBits()
                                            }
                                        } else {
                                            val text = pathData.substring(next, numberEnd)
                                            val parsed = text.toFloat()
                                            bitsEnd = numberEnd.toLong() shl 32
                                            bits = parsed.toRawBits()
                                        }
                                    } else {
                                        // Exponents outside -126 to 127 are also left to
                                        // String.toFloat, which gives infinity or zero for values
                                        // beyond Float range.
                                        val text = pathData.substring(next, numberEnd)
                                        val parsed = text.toFloat()
                                        bitsEnd = numberEnd.toLong() shl 32
                                        bits = parsed.toRawBits()
                                    }
                                    // Packs the end index into the upper half and the Float bits
                                    // into the lower half.
                                    bitsEnd or (bits.toLong() and 0xffffffffL)
                                } else {
                                    (fractionEnd.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                }
                            }
                            // next moves to where reading stopped, even when the value is NaN.
                            next = (packed ushr 32).toInt()
                            val value = Float.fromBits((packed and 0xffffffffL).toInt())
                            // Stores the value and doubles the buffer as soon as it is full, so
                            // the next slot always exists: a buffer of size 4 becomes size 8 after
                            // the fourth value. The copy is made after target is replaced, from
                            // the old array still held locally.
                            if (!value.isNaN()) {
                                val buffer = handler.target as FloatArray
                                count = slot + 1
                                buffer[slot] = value
                                if (count >= buffer.size) {
                                    val grown = FloatArray(count * 2)
                                    handler.target = grown
                                    System.arraycopy(buffer, 0, grown, 0, buffer.size)
                                }
                            } else {
                                // A failed read leaves count where it was.
                                count = slot
                            }
                            // Any number of commas after a number are skipped; reading stops at
                            // the end of the text or at the first character that starts no number,
                            // such as the next command letter.
                            while (next < end && pathData[next] == ',') next++
                            if (next >= end || value.isNaN()) {
                                break
                            }
                        }
                    }
                    // The command search resumes where the arguments stopped: in "M10,20L30 40"
                    // the M pass stops at index 6, on the 'L', and the next pass reads 30 and 40
                    // for it.
                    start = next
                    // Read again because the buffer may have been replaced while growing.
                    val data = handler.target as FloatArray
                    // Letters with no case below, for example 'B', throw IllegalArgumentException
                    // and end the whole parse.
                    when (command) {
                        'A' -> {
                            // Only whole groups of seven become arcs: with count 9, one Arc is
                            // emitted and the last 2 values are dropped, and with fewer than 7 the
                            // range is empty. The fourth and fifth values become flags that are
                            // true when not equal to 0.0.
                            val last = count - 7
                            for (i in 0..last step 7) {
                                nodes.add(PathCommand.Arc(data[i], data[i + 1], data[i + 2],
                                        data[i + 3].compareTo(0.0f) != 0, data[i + 4].compareTo(0.0f) != 0,
                                        data[i + 5], data[i + 6]))
                            }
                        }
                        'C' -> {
                            // Whole groups of six only; a shorter tail emits nothing.
                            val last = count - 6
                            for (i in 0..last step 6) {
                                nodes.add(PathCommand.Curve(data[i], data[i + 1], data[i + 2], data[i + 3], data[i + 4],
                                        data[i + 5]))
                            }
                        }
                        'H' -> {
                            // One horizontal line per value read.
                            val last = count - 1
                            for (i in 0..last) {
                                nodes.add(PathCommand.HorizontalLine(data[i]))
                            }
                        }
                        'L' -> {
                            // Whole pairs only; an odd last value is dropped.
                            val last = count - 2
                            for (i in 0..last step 2) {
                                nodes.add(PathCommand.Line(data[i], data[i + 1]))
                            }
                        }
                        'M' -> {
                            // The first pair becomes a Move and any further pairs become Line
                            // commands; fewer than two values emit nothing.
                            val last = count - 2
                            if (last >= 0) {
                                nodes.add(PathCommand.Move(data[0], data[1]))
                                for (i in 2..last step 2) {
                                    nodes.add(PathCommand.Line(data[i], data[i + 1]))
                                }
                            }
                        }
                        'Q' -> {
                            // Whole groups of four only.
                            val last = count - 4
                            for (i in 0..last step 4) {
                                nodes.add(PathCommand.Quad(data[i], data[i + 1], data[i + 2], data[i + 3]))
                            }
                        }
                        'S' -> {
                            val last = count - 4
                            for (i in 0..last step 4) {
                                nodes.add(PathCommand.SmoothCurve(data[i], data[i + 1], data[i + 2], data[i + 3]))
                            }
                        }
                        'T' -> {
                            // Whole pairs only.
                            val last = count - 2
                            for (i in 0..last step 2) {
                                nodes.add(PathCommand.SmoothQuad(data[i], data[i + 1]))
                            }
                        }
                        'V' -> {
                            val last = count - 1
                            for (i in 0..last) {
                                nodes.add(PathCommand.VerticalLine(data[i]))
                            }
                        }
                        'Z', 'z' -> {
                            // Adds the shared ClosePath instance; any numbers after Z are not read
                            // here and are stepped over by the next command search.
                            nodes.add(PathCommand.ClosePath.instance)
                        }
                        'a' -> {
                            // Same grouping and flag rules as the absolute arc, producing relative
                            // arcs.
                            val last = count - 7
                            for (i in 0..last step 7) {
                                nodes.add(PathCommand.RelativeArc(data[i], data[i + 1], data[i + 2],
                                        data[i + 3].compareTo(0.0f) != 0, data[i + 4].compareTo(0.0f) != 0,
                                        data[i + 5], data[i + 6]))
                            }
                        }
                        'c' -> {
                            val last = count - 6
                            for (i in 0..last step 6) {
                                nodes.add(PathCommand.RelativeCurve(data[i], data[i + 1], data[i + 2], data[i + 3], data[i + 4],
                                        data[i + 5]))
                            }
                        }
                        'h' -> {
                            val last = count - 1
                            for (i in 0..last) {
                                nodes.add(PathCommand.RelativeHorizontalLine(data[i]))
                            }
                        }
                        'l' -> {
                            val last = count - 2
                            for (i in 0..last step 2) {
                                nodes.add(PathCommand.RelativeLine(data[i], data[i + 1]))
                            }
                        }
                        'm' -> {
                            // Same as 'M' but relative: the first pair becomes a RelativeMove and
                            // later pairs RelativeLine commands.
                            val last = count - 2
                            if (last >= 0) {
                                nodes.add(PathCommand.RelativeMove(data[0], data[1]))
                                for (i in 2..last step 2) {
                                    nodes.add(PathCommand.RelativeLine(data[i], data[i + 1]))
                                }
                            }
                        }
                        'q' -> {
                            val last = count - 4
                            for (i in 0..last step 4) {
                                nodes.add(PathCommand.RelativeQuad(data[i], data[i + 1], data[i + 2], data[i + 3]))
                            }
                        }
                        's' -> {
                            val last = count - 4
                            for (i in 0..last step 4) {
                                nodes.add(PathCommand.RelativeSmoothCurve(data[i], data[i + 1], data[i + 2], data[i + 3]))
                            }
                        }
                        't' -> {
                            val last = count - 2
                            for (i in 0..last step 2) {
                                nodes.add(PathCommand.RelativeSmoothQuad(data[i], data[i + 1]))
                            }
                        }
                        'v' -> {
                            val last = count - 1
                            for (i in 0..last) {
                                nodes.add(PathCommand.RelativeVerticalLine(data[i]))
                            }
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                } else {
                    // No letter was left, so start moves to the end and the loop exits.
                    start = next
                }
            }
            return nodes
        }
    }
}
