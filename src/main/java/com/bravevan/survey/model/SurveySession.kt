package com.bravevan.survey.model

import kotlinx.serialization.Serializable

/**
 * Survey session state.
 *
 * @property branches Branches.
 * @property currentPage Current page.
 * @property lastActiveDate Last active date.
 * @property orders Orders.
 * @property sawPages Saw pages.
 * @property startedDate Started date.
 */
@Serializable
data class SurveySession (
    val branches: Branches,
    val currentPage: String,
    val lastActiveDate: String,
    val orders: Orders,
    val sawPages: Int,
    val startedDate: String
)
