/*
 * Turns an AdvanceError into user-facing text by mapping it to a NetworkException, then picking a
 * string resource or the server's own messages.
 */
package com.bravevan.domain.network.handler

import android.content.Context
import com.bravevan.myapplication.R
import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.network.exceptions.NetworkException
import com.bravevan.domain.network.mapper.GeneralErrorMapper

open class GeneralErrorHandler(
    private val context: Context,
    private val errorMapper: GeneralErrorMapper
) {
    open fun getMessage(advanceError: AdvanceError): String {
        // Server errors join their messages with the default ", " separator, for example "a, b";
        // an empty list gives an empty string.
        return when (val exception = errorMapper.map(advanceError)) {
            is NetworkException.NoConnectivityException -> context.getString(R.string.message_no_internet_connection)
            is NetworkException.ServerException -> exception.errorResponse.joinToString { it.message }
            else -> {
                context.getString(R.string.message_something_went_wrong)
            }
        }
    }
}
