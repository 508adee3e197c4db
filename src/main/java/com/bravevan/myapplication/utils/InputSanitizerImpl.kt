package com.bravevan.myapplication.utils

/**
 * Keeps only what can stand in one segment of an ad unit path (letters, digits, '.', '_' and '-');
 * a null value becomes empty.
 */
class InputSanitizerImpl : InputSanitizer {
    override fun sanitizeInput(input: String?): String =
        input.orEmpty().trim().replace(UNSAFE, "")

    private companion object {
        // Trimming runs first, but spaces inside are dropped too: " ab c/1 " becomes "abc1".
        val UNSAFE = Regex("[^A-Za-z0-9._-]")
    }
}
