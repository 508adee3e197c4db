/*
 * Pairs an AdIdHolder with a ContextHolder.
 */
package app.velledex

import tracking.AdIdHolder

class ProviderDeps(
    val config: AdIdHolder,
    val contextHolder: ContextHolder)
