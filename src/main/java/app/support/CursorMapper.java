/*
 * Collects small unrelated callbacks and string and arithmetic helpers. apply turns each remaining
 * cursor row into a TransportContext. a(Bundle) rebuilds a W4.q0_2 from saved values, and adjust
 * builds a Selection from the raw handle offsets. accept turns a throwable's message into a fetch
 * error message.
 */
package app.support;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionLayout;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import Gf.l0_2;

public final class CursorMapper implements Consumer, W4.u_2.a_2, ListenerSet.Event, SelectionAdjustment, kc.m.a_2 {
    public static int remainder(int i, int i1, int i2, int i3) {
        // Computes i3 minus (i + i1) times i2, using plain int arithmetic that wraps on overflow;
        // for example, remainder(2, 3, 4, 30) = 30 - 5 * 4 = 10.
        return i3 - (i + i1) * i2;
    }

    public static String str(char c, String str, String str2) {
        // Appends str2 and then the character after str; for example, str('!', "a", "b") gives
        // "ab!".
        return new StringBuilder(str).append(str2).append(c).toString();
    }

    public static String appendBooleanAndChar(StringBuilder builder, boolean z, char c) {
        builder.append(z);
        builder.append(c);
        return builder.toString();
    }

    @Override
    public W4.u_2 a(Bundle bundle) {
        // Il.i_2.d receives whether the bundle's W4.V_2.a int equals 2; a missing key reads as -1
        // and so gives false.
        Il.i_2.d(bundle.getInt(W4.V_2.a, -1) == 2);
        int i = bundle.getInt(W4.q0_2.A, 5);
        float f = bundle.getFloat(W4.q0_2.U, -1.0f);
        // A missing U float reads as -1.0 and selects the one-argument constructor; any stored
        // value is passed on as well. A missing A int defaults to 5.
        if (f == -1.0f) {
            return new W4.q0_2(i);
        }
        return new W4.q0_2(i, f);
    }

    @Override
    public void accept(Object obj) {
        l0_2.l("Service fetch error: " + ((Throwable) obj).getMessage());
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        ArrayList list = new ArrayList<>();
        // moveToNext starts from the cursor's current position, so rows already passed are not
        // mapped and an empty cursor gives an empty list.
        while (cursor.moveToNext()) {
            TransportContext.Builder builder = TransportContext.builder();
            builder.setBackendName(cursor.getString(1));
            builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
            String encoded = cursor.getString(3);
            // Column 3 is decoded as Base64 text with default flags; a null column gives null
            // extras rather than an empty array.
            builder.setExtras(encoded == null ? null : Base64.decode(encoded, 0));
            list.add(builder.build());
        }
        return list;
    }

    @Override
    public Selection adjust(SelectionLayout state) {
        SelectableInfo startInfo = state.getStartInfo();
        SelectableInfo endInfo = state.getEndInfo();
        // Both anchors come from the raw handle offsets without adjustment, and the selection is
        // marked crossed only when the cross status is CROSSED.
        return new Selection(startInfo.anchorForOffset(startInfo.getRawStartHandleOffset()), endInfo.anchorForOffset(endInfo.getRawEndHandleOffset()), state.getCrossStatus() == CrossStatus.CROSSED);
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
