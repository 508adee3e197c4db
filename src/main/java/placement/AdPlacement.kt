package placement

/** Ad slot placements with their creative size in dp. */
enum class AdPlacement(val width: Int, val height: Int) {
    /**
     * 320 by 50 dp is the standard banner size; 300 by 250 is the medium rectangle.
     */
    TOP_RAIL(320, 50),
    IN_CONTENT(300, 250),
}
