/*
 * Describes an ad source by its name and its configuration object.
 */
package app.ads

import adconfig.AdConfig

interface AdSource {

    val name: String
    val config: AdConfig
}
