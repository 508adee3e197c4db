package app.home

/**
 * Default factories of the toolbar composition locals: none of them has a usable default, so
 * reading one that no provider set fails.
 */
class FirstLocalDefault : () -> Any? {
    /**
     * Throws IllegalStateException on read, so a provider must set this local above every reader.
     */
    override fun invoke(): Any? = error("firstLocal not provided")
}

class FourthLocalDefault(private val id: Int) : () -> Any? {
    /**
     * id only labels the error, for example "composition local 4 not provided".
     */
    override fun invoke(): Any? = error("composition local $id not provided")
}

class FifthLocalDefault : () -> Any? {
    override fun invoke(): Any? = error("fifthLocal not provided")
}

class SeventhLocalDefault(private val id: Int) : () -> Any? {
    override fun invoke(): Any? = error("composition local $id not provided")
}
