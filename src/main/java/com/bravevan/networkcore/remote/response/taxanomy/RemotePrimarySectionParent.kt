/*
 * Reads a section parent whose JSON key default maps to defaultValue, which is null when missing.
 */
package com.bravevan.networkcore.remote.response.taxanomy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RemotePrimarySectionParent(@SerialName("default") var defaultValue: String? = null)
