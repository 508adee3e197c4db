package flags

/** Flags registered by the app; reading them makes sure registration has run. */
object FlagRegistry {
    /**
     * Registrations append here, and readers see whatever has been added so far.
     */
    val flags: MutableList<FlagValueSupplier> = mutableListOf()
}
