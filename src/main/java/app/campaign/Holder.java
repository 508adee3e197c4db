/*
 * Holds one mutable Payload reference, null until something assigns it.
 */
package app.campaign;

import app.support.Payload;

public final class Holder {
	public Payload payload;
}
