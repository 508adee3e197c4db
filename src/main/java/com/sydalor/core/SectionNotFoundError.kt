package com.sydalor.core

/**
 * Section not found
 *
 * @property sectionUrl SectionURL
 */
class SectionNotFoundError(
    val sectionUrl: String
) : Error() {
    /**
     * The message names the setup call that registers a section.
     */
    override val message: String =
        "Section '$sectionUrl' not found. Please make sure you call NativoSDK.initSectionWithAdapter()"
}
