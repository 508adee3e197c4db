/*
 * Holds one mutable, nullable request config shared across the process.
 */
package app.bids

object SharedDefaults {
    var defaults: RequestConfig? = RequestConfig()
}
