/*
 * Serializable class with no properties, so it encodes as an empty JSON object.
 */
package com.bravevan.survey.model

import kotlinx.serialization.Serializable

@Serializable
class Branches {

}
