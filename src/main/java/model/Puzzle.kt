package model

/**
 * One entry of the puzzles list: its name and description as shown, the id that picks its image,
 * whether it is marked with a vial, and the data set the puzzle page opens with.
 */
data class Puzzle(
    val name: String,
    val id: String,
    val description: String,
    val hasVial: Boolean,
    val adTag: String,
)
