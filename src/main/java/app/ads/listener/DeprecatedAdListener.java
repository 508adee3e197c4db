/*
 * Extends AdListener without adding members, so implementers supply its five callbacks.
 */
package app.ads.listener;

@Deprecated
public interface DeprecatedAdListener extends AdListener {}
