package app.lanrevan

/**
 * One scroll step: asked to scroll by a delta, it returns the distance actually consumed.
 */
typealias ScrollStep = suspend (Float) -> Float
