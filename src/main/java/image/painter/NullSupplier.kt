/*
 * Supplies null as the default value for ImageLoaderLocal.
 */
package image.painter

val NullSupplier: () -> Any? = { null }
