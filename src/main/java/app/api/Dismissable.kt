package app.api

import Nk.N_2

/**
 * Emits dismissed identifiers as strings; dismiss takes no argument.
 */
interface Dismissable {
    fun getDismissed(): N_2<String>
    fun dismiss()
}
