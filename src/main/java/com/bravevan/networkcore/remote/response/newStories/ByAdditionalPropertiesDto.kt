package com.bravevan.networkcore.remote.response.newStories

import kotlinx.serialization.Serializable

@Serializable
data class ByAdditionalPropertiesDto(val original: PurpleOriginalDto?)
