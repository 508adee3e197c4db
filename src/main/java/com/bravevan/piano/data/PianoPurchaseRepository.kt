package com.bravevan.piano.data

import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.events.LocalEvent
import com.bravevan.model.Transaction
import com.bravevan.piano.datasource.RemotePianoPurchaseVerificationDataSource
import com.bravevan.piano.domain.piano.RemoteConversion
import com.bravevan.piano.domain.piano.RemoteTermConversionError
import com.bravevan.piano.domain.piano.RemoteTermConversionSuccess
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Talks to Piano's conversion endpoints: records a store purchase against a term and reads a
 * user's conversions. Access counts only where Piano itself reports it granted.
 */
class PianoPurchaseRepository(
    private val remotePianoPurchaseVerificationDataSource: RemotePianoPurchaseVerificationDataSource,
) {

    /**
     * Success(true) when Piano reports the conversion with access granted, Success(false) when it
     * answers without granted access; Piano's error body becomes an error carrying
     * PianoRemoteTermConversionErrorError.
     */
    suspend fun verify(transaction: Transaction, termId: String): AdvanceResult<Boolean> {
        // Store data goes as nested JSON and is then sent as a single string under "fields". A
        // null orderId or packageName becomes "".
        val fields = buildJsonObject {
            put("google_play_metadata", buildJsonObject {
                put("order_id", transaction.orderId ?: "")
                put("package_name", transaction.packageName ?: "")
                put("product_id", transaction.productId)
                put("purchase_token", transaction.purchaseToken)
                put("purchase_time", transaction.purchaseTime)
                put("purchase_state", transaction.purchaseState)
                put("auto_renewing", transaction.autoRenewing)
            })
        }
        // Every value is a string, because the data source takes Map<String, String>.
        // check_validity is the text "true".
        val body = mapOf(
            "aid" to transaction.pianoAid,
            "user_token" to transaction.pianoToken,
            "term_id" to termId,
            "fields" to fields.toString(),
            "check_validity" to "true",
        )
        // Uses the same mapping as hasGrantedConversion.
        return remotePianoPurchaseVerificationDataSource.verify(body).toAccess()
    }

    /** The user's conversions for this application: Success(true) when any grants access. */
    suspend fun hasGrantedConversion(aid: String, userToken: String): AdvanceResult<Boolean> =
        remotePianoPurchaseVerificationDataSource.getConversions(
            mapOf("aid" to aid, "user_token" to userToken)
        ).toAccess()

    /**
     * A conversion list gives true if any conversion is granted, and false for an empty list. An
     * error body becomes Error with its code as integer text, for example 404.0 becomes "404".
     * Other payloads or result kinds give Success(false), and Error passes through unchanged.
     */
    private fun AdvanceResult<*>.toAccess(): AdvanceResult<Boolean> = when (this) {
        is AdvanceResult.Success -> when (val conversion = response) {
            is RemoteTermConversionSuccess -> AdvanceResult.Success(conversion.conversions.any { it.isGranted() })
            is RemoteTermConversionError -> AdvanceResult.Error(
                AdvanceError(
                    code = conversion.code.toInt().toString(),
                    message = conversion.message,
                    event = LocalEvent.PianoRemoteTermConversionErrorError
                )
            )
            else -> AdvanceResult.Success(false)
        }
        is AdvanceResult.Error -> this
        else -> AdvanceResult.Success(false)
    }

    /**
     * A null userAccess or a null granted counts as not granted.
     */
    private fun RemoteConversion.isGranted(): Boolean = userAccess?.granted == true
}
