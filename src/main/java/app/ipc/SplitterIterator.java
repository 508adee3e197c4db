/*
 * Lazily splits a string at each occurrence of one separator character and hands out the pieces
 * through hasNext and next. hasNext does the work: it finds the next piece, stores it in
 * limitMatch and sets state to 1. next takes that piece and resets state to 2, so the following
 * hasNext computes another. offset is where the next piece starts, and -1 once the input is used
 * up. Empty pieces are kept unless the config asks to omit them.
 */
package app.ipc;

import app.split.SplitterConfig;
import app.text.TextUtil;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the parts of a string split at a single separator character.
 */
public final class SplitterIterator implements Iterator {
  public final boolean omitEmptyStrings;
  public final SingleCharMatcher separator;
  public final String toSplit;
  public int offset;
  public int limit;
  public String limitMatch;
  // 1: next value ready, 2: needs computing, 3: exhausted, 4: computing or failed.
  public int state;

  public SplitterIterator(SplitterConfig splitterToUse, String input, SingleCharMatcher d) {
    super();
    separator = d;
    state = 2;
    offset = 0;
    omitEmptyStrings = splitterToUse.omitEmptyStrings;
    // Integer.MAX_VALUE leaves the number of pieces unbounded in practice.
    limit = Integer.MAX_VALUE;
    toSplit = input;
  }

  @Override
  public final boolean hasNext() {
    int state = this.state;
    if (state == 4) {
      throw new IllegalStateException();
    }
    // State 1 returns true without doing any work, state 3 returns false, and only state 2 scans.
    int stateIndex = state - 1;
    String next = null;
    if (state == 0) {
      throw null;
    }
    boolean result = true;
    if (stateIndex != 0) {
      if (stateIndex != 2) {
        // The state stays at 4 if the scan throws, so any later call fails with
        // IllegalStateException.
        this.state = 4;
        int start = this.offset;
        while (true) {
          int end = this.offset;
          if (end != -1) {
            String toSplit = this.toSplit;
            int length = toSplit.length();
            if (end >= 0 && end <= length) {
              // Find the next separator at or after the current offset.
              while (true) {
                if (end >= length) {
                  end = -1;
                  break;
                }
                if (toSplit.charAt(end) == this.separator.match) {
                  break;
                }
                end++;
              }
              int separatorEnd;
              // With no separator left, the piece runs to the end and offset -1 ends iteration on
              // the next call. So "a," yields "a" and then "".
              if (end == -1) {
                end = toSplit.length();
                this.offset = -1;
                separatorEnd = -1;
              } else {
                separatorEnd = end + 1;
                this.offset = separatorEnd;
              }
              if (separatorEnd == start) {
                separatorEnd++;
                this.offset = separatorEnd;
                if (separatorEnd > toSplit.length()) {
                  this.offset = -1;
                }
                continue;
              }
              // Results unused.
              if (start < end) {
                toSplit.charAt(start);
              }
              if (start < end) {
                toSplit.charAt(end - 1);
              }
              // Skips empty pieces, so "a,,b" gives a and b instead of a, empty string, b.
              if (this.omitEmptyStrings && start == end) {
                start = this.offset;
                continue;
              }
              int remaining = this.limit;
              // At the last allowed piece, the rest of the string is returned whole.
              if (remaining == 1) {
                end = toSplit.length();
                this.offset = -1;
                if (end > start) {
                  toSplit.charAt(end - 1);
                }
              } else {
                this.limit = remaining - 1;
              }
              next = toSplit.subSequence(start, end).toString();
              break;
            }
            String message;
            // Builds a message such as "index (7) must not be greater than size (5)".
            if (end >= 0) {
              if (length < 0) {
                String sizeMessage = TextUtil.concat(length, "negative size: ");
                throw new IllegalArgumentException(sizeMessage);
              }
              message = LenientFormatter.lenientFormat("%s (%s) must not be greater than size (%s)", "index", end, length);
            } else {
              message = LenientFormatter.lenientFormat("%s (%s) must not be negative", "index", end);
            }
            throw new IndexOutOfBoundsException(message);
          }
          this.state = 3;
          break;
        }
        this.limitMatch = next;
        if (this.state != 3) {
          this.state = 1;
          return true;
        }
      }
      result = false;
    }
    return result;
  }

  @Override
  public final Object next() {
    if (!this.hasNext()) {
      throw new NoSuchElementException();
    } else {
      // Clears the stored piece so the iterator no longer holds a reference to it.
      this.state = 2;
      String result = this.limitMatch;
      this.limitMatch = null;
      return result;
    }
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

}
