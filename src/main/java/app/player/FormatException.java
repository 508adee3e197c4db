/*
 * A checked exception that wraps a failure together with the media Format involved.
 */
package app.player;

import androidx.media3.common.Format;

public final class FormatException extends Exception {

  public final Format format;

  public FormatException(Exception cause, Format format) {
    super(cause);
    this.format = format;
  }

}
