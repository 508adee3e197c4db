/*
 * Empty final class; it declares no state and no behavior.
 */
package app.playback;

public final class ReservedHolder {


}
