package app.ads

/** An ad slot size in dp. */
data class AdSize(val width: Int, val height: Int)
