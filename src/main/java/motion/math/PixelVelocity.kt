package motion.math

/**
 * Velocity in pixels per second (px/s).
 *
 * The packed [Long] stores `[vx : 32 bits | vy : 32 bits]`, the raw bits of two [Float]s
 * in a single 64-bit word.
 */
@JvmInline
value class PixelVelocity constructor(val packed: Long) {
    /**
     * Each component is stored as its raw float bits, so NaN payloads and negative zero survive
     * the round trip; the low word is masked so a negative y cannot set the high bits.
     */
    fun withComponents(
        x: Float = getX(),
        y: Float = getY()
    ): PixelVelocity = PixelVelocity(
        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
    )

    /** Horizontal velocity component in px/s */
    fun getX(): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())

    /** Vertical velocity component in px/s */
    fun getY(): Float = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())

    /**
     * Component-wise; plus and scale likewise build a new packed value.
     */
    operator fun minus(o: PixelVelocity): PixelVelocity {
        return withComponents(getX() - o.getX(), getY() - o.getY())
    }

    operator fun plus(o: PixelVelocity): PixelVelocity {
        return withComponents(getX() + o.getX(), getY() + o.getY())
    }

    /**
     * A factor of zero gives zero velocity on both axes.
     */
    fun scale(factor: Float): PixelVelocity {
        return withComponents(getX() * factor, getY() * factor)
    }

    override fun toString(): String = "(${getX()}, ${getY()}) px/sec"
}
