/*
 * Subclasses OpenSslSocketAdapter with the same socket class and adds no behavior.
 */
package app.tls

class LegacyOpenSslSocketAdapter(socketClass: Class<*>) : OpenSslSocketAdapter(socketClass)
