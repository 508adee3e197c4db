package app.playback;

import static androidx.media3.common.util.Assertions.checkArgument;

import androidx.media3.common.util.Util;

/** A specification of how close seek operations will land to the seek position. */
public final class SeekTolerance {

  /** The exact seek. */
  public static final SeekTolerance EXACT = new SeekTolerance(0, 0);

  static {
    // Further presets are only constructed, never kept.
    new SeekTolerance(Long.MAX_VALUE, Long.MAX_VALUE);
    new SeekTolerance(Long.MAX_VALUE, 0);
    new SeekTolerance(0, Long.MAX_VALUE);
  }

  /**
   * The tolerance before the seek position within which the seek operation will land. Must be zero
   * or greater.
   */
  public final long toleranceBeforeUs;

  /**
   * The tolerance after the seek position within which the seek operation will land. Must be zero
   * or greater.
   */
  public final long toleranceAfterUs;

  /**
   * Creates a new instance with the given tolerance before (t-before) and after (t-after) the seek
   * position, in microseconds.
   *
   * <p>A seek operation for time t will land on a sync position no earlier than t - t-before and no
   * later than t + t-after.
   */
  public SeekTolerance(long toleranceBeforeUs, long toleranceAfterUs) {
    // Negative tolerances are rejected, so minPositionUs never lies above positionUs and
    // maxPositionUs never lies below it.
    checkArgument(toleranceBeforeUs >= 0);
    checkArgument(toleranceAfterUs >= 0);
    this.toleranceBeforeUs = toleranceBeforeUs;
    this.toleranceAfterUs = toleranceAfterUs;
  }

  /**
   * Resolves {@code positionUs} into a seek position based on the tolerance specified and both
   * {@code firstSyncUs} and {@code secondSyncUs}.
   *
   * @param positionUs The desired position.
   * @param firstSyncUs The first candidate sync time.
   * @param secondSyncUs The second candidate sync time.
   * @return The candidate sync time that lies within the tolerance; if both do, the one closer to
   *     {@code positionUs} (the first one on a tie). If neither does, the earliest position allowed
   *     by the tolerance is returned.
   */
  public long resolveSeekPositionUs(long positionUs, long firstSyncUs, long secondSyncUs) {
    // With both tolerances zero, the candidates are ignored and the requested position comes back
    // unchanged.
    if (toleranceBeforeUs == 0 && toleranceAfterUs == 0) {
      return positionUs;
    }
    // Ensures the utility class is initialized.
    int sdkInt = Util.SDK_INT;
    // Both bounds saturate instead of overflowing.
    long minPositionUs = positionUs - toleranceBeforeUs;
    // Subtraction overflows only when the operands differ in sign and the result's sign differs
    // from positionUs. For example, Long.MIN_VALUE + 5 minus 10 wraps to a large positive value,
    // so it is clamped to Long.MIN_VALUE.
    if (((toleranceBeforeUs ^ positionUs) & (positionUs ^ minPositionUs)) < 0) {
      minPositionUs = Long.MIN_VALUE;
    }
    long maxPositionUs = positionUs + toleranceAfterUs;
    // Addition overflows only when the result's sign differs from both operands. For example,
    // Long.MAX_VALUE - 5 plus 10 clamps to Long.MAX_VALUE.
    if (((toleranceAfterUs ^ maxPositionUs) & (positionUs ^ maxPositionUs)) < 0) {
      maxPositionUs = Long.MAX_VALUE;
    }
    boolean firstSyncPositionValid = minPositionUs <= firstSyncUs && firstSyncUs <= maxPositionUs;
    boolean secondSyncPositionValid = minPositionUs <= secondSyncUs && secondSyncUs <= maxPositionUs;
    if (firstSyncPositionValid && secondSyncPositionValid) {
      return Math.abs(firstSyncUs - positionUs) <= Math.abs(secondSyncUs - positionUs) ? firstSyncUs : secondSyncUs;
    } else if (firstSyncPositionValid) {
      return firstSyncUs;
    } else if (secondSyncPositionValid) {
      return secondSyncUs;
    }
    // If neither candidate is in range, the lower bound is returned. For example, position 10_000
    // with 2_000 before gives 8_000.
    return minPositionUs;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SeekTolerance that = (SeekTolerance) o;
    return toleranceBeforeUs == that.toleranceBeforeUs && toleranceAfterUs == that.toleranceAfterUs;
  }

  @Override
  public int hashCode() {
    // Both longs are truncated to int, so equal instances hash equally but distant tolerances may
    // collide.
    return (int) toleranceBeforeUs * 31 + (int) toleranceAfterUs;
  }
}
