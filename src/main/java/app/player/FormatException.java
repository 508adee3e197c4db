package app.player;

import androidx.media3.common.a_2;

/**
 * Keeps the format that was being handled when the cause was thrown.
 */
public final class FormatException extends Exception {

  public final a_2 format;

  public FormatException(Exception cause, a_2 format) {
    super(cause);
    this.format = format;
  }

}
