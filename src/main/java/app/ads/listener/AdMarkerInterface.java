/*
 * Declares an empty deprecated type with no methods for implementers to supply.
 */
package app.ads.listener;

@Deprecated
public interface AdMarkerInterface {}
