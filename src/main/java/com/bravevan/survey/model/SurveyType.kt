/*
 * Enumerates question kinds, each tied to a distinct integer value.
 */
package com.bravevan.survey.model

enum class SurveyType(val value: Int) {
    SINGLE_CHOICES(0),
    MULTIPLE_CHOICES(1),
    COMMENT_CHOICES(2),
    UNKNOWN(3)
}
