package app.fontscale

/**
 * Converts between scaled sp and dp values along a font-scale curve; FontScaleConverter
 * implements it with a lookup table.
 */
internal interface FontScale {
    /**
     * Maps dp to sp; toDp maps the other way along the same curve.
     */
    fun toSp(dp: Float): Float

    fun toDp(sp: Float): Float
}
