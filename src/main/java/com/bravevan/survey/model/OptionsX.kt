/*
 * Serializable class with no properties, so its instances carry no data.
 */
package com.bravevan.survey.model

import kotlinx.serialization.Serializable

@Serializable
class OptionsX
