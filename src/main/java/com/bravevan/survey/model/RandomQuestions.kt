/*
 * An empty serializable class that declares no properties, so it carries no data fields.
 */
package com.bravevan.survey.model

import kotlinx.serialization.Serializable

@Serializable
class RandomQuestions
