package image.painter

object ImageDefaults {
    @JvmField
    val defaultValue: Int = 0

    /**
     * Runs on first access, which reading defaultValue in rememberAsyncImagePainter triggers.
     */
    init {
        if ((1 and 1) == 0) {
            y1.i_2.a("width and height must be >= 0")
        }
        y1.b.h(0, 0, 0, 0)
        l5.e_2.c
    }
}
