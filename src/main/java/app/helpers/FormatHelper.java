/*
 * Pairs static formatting helpers with three callbacks. matches tests whether the second area
 * contains the first area's center, create builds motion from the first preset, and invoke only
 * casts its listener to ItemHolder.
 */
package app.helpers;

import app.playback.metrics.ItemHolder;

import matching.AreaMatcher;

import mediacommon.ListenerSet;

import motion.MotionResult;
import motion.MotionScope;
import motion.MotionSpec;
import motion.Motions;

import region.Area;

import units.PackedValues;

public final class FormatHelper implements ListenerSet.Event, MotionSpec, AreaMatcher {
    public static int combineHash(int a, int b, int c) {
        // Integer.hashCode(a) is a itself, so the result is (a + b) * c. For example, a=2, b=3,
        // c=31 gives 155, and large values wrap silently on overflow.
        return (Integer.hashCode(a) + b) * c;
    }

    public static StringBuilder buildString(int start, String str2, String str3) {
        // Puts start between the two strings, so (5, "id=", ";") builds "id=5;".
        return new StringBuilder(str2).append(start).append(str3);
    }

    public static void appendTimestamp(long timestamp, String delimiter, StringBuilder sb) {
        sb.append((Object) PackedValues.format(timestamp));
        sb.append(delimiter);
    }

    @Override
    public boolean matches(Area area, Area other) {
        return other.contains(area.center());
    }

    @Override
    public MotionResult create(MotionScope scope) {
        return Motions.of(scope, MotionSpec.Presets.First.INSTANCE);
    }

    @Override
    public void invoke(Object listener) {
        ((ItemHolder) listener).getClass();
    }
}
