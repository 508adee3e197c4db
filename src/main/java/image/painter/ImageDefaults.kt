package image.painter

object ImageDefaults {
    @JvmField
    val defaultValue: Int = 0

    /**
     * Runs on first access, which reading defaultValue in rememberAsyncImagePainter triggers.
     */
    init {
        if ((1 and 1) == 0) {
            throw IllegalArgumentException("width and height must be >= 0")
        }
        y1.b.h(0, 0, 0, 0)
        coil.size.Size.ORIGINAL
    }
}
