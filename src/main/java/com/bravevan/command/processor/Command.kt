package com.bravevan.command.processor

/** A unit of work that a caller runs with execute(); commands may add their own typed runs. */
interface Command {
    /**
     * Takes nothing and returns nothing, so any outcome must be kept by the command itself.
     */
    fun execute()
}
