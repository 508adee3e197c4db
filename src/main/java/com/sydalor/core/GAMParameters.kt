/*
 * Serializable set of parameter key names, each with a default, plus a pattern that pulls a tag's
 * call arguments out of text.
 */
package com.sydalor.core

import kotlinx.serialization.Serializable

/**
 * The default regex lazily captures everything after "ntv.DFP(", newlines included, up to the
 * first ")", which the lookahead leaves unconsumed.
 */
@Serializable
class GAMParameters(
    val nativoTagRegex: String = "ntv.DFP\\(((.|\\n)+?)(?=\\))",
    val versionPlacement: String = "a",
    val integrationMode: String = "mode",
    val adUnitSize: String = "z",
    val campaignID: String = "c",
    val budgetID: String = "b",
    val adUnitID: String = "au",
    val clickTrk: String = "clk"
)
