package flags

/**
 * Whether metering applies, as the debug metering switch last set it; unset (null) counts as on
 * for the readers.
 */
var cachedFlag: Boolean? = null
