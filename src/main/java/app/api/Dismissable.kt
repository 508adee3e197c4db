/*
 * Exposes a flow of dismissed string values and an argument-less dismiss call.
 */
package app.api

import kotlinx.coroutines.flow.Flow

interface Dismissable {
    fun getDismissed(): Flow<String>
    fun dismiss()
}
