package com.sydalor.core

/**
 * Pairs each rate type with an integer code, from 2 to 8.
 */
enum class CoreRateType(val value: Int = 2) {
    CPM(2),
    VCPM(3),
    CPC(4),
    CPV(5),
    CPCV(6),
    VIDEO_CPM(7),
    VCPM_70(8);

    companion object
}
