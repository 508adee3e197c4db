package app.ipc;

import app.support.HelperFunctions;

/**
 * Matches one given character.
 *
 */
public final class SingleCharMatcher extends CharMatcherBase {
  public final char match;

  public SingleCharMatcher(char match) {
    super();
    this.match = match;
  }

  @Override
  public final String toString() {
    char c = this.match;
    // Build the \\uXXXX form of the character.
    char[] buf = new char[]{'\\', 'u', 0, 0, 0, 0};

    for(int j = 0; j < 4; ++j) {
      buf[5 - j] = "0123456789ABCDEF".charAt(c & 15);
      c >>= 4;
    }
    return HelperFunctions.concat3("CharMatcher.is('", String.copyValueOf(buf), "')");
  }
}
