package image.painter

import n0.W0_2

/**
 * Yields null unless provided, so painters fall back to the shared loader.
 */
val ImageLoaderLocal = W0_2(NullSupplier)
