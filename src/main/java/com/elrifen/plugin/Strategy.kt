/*
 * Lists three update modes, each carrying a lowercase string label.
 */
package com.elrifen.plugin

enum class Strategy(val label: String) {

    ADD("add")

    , SET("set")

    , SET_IF_EMPTY("set_if_empty");

    companion object
}
