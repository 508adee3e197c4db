/*
 * Adapts one stored target to two callback interfaces, and the kind code decides what the
 * listener-set event does. As a success listener it always passes the result to the target as a
 * DispatchFunction, whatever the kind. As an event, kind 1 gives the listener a value taken from
 * the target's enclosing instance, and every other kind sends the target, as load data, to an
 * analytics listener.
 */
package app.firebase.support;

import W2.G_2;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import tasks.OnSuccessListener;

import java.io.IOException;

public final class CallbackAdapter implements OnSuccessListener, ListenerSet.Event {

    public final int kind;

    public final Object target;

    public CallbackAdapter(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public void onSuccess(Object obj) {
        ((DispatchFunction) this.target).invoke(obj);
    }

    @Override
    public void invoke(Object obj) {
        int i2 = this.kind;
        Object value = this.target;
        switch (i2) {
            case 1:
                ((N2.t_2.b) obj).C(((G_2.b) value).this$0.J);
                break;
            default:
                ((AnalyticsListener) obj).g((MediaLoadData) value);
                break;
        }
    }

    /**
     * Fixes kind to 2, so invoke takes the default branch and calls g on the analytics listener
     * with the given data.
     */
    public CallbackAdapter(AnalyticsListener.EventTime time, LoadEventInfo info, MediaLoadData data, IOException error, boolean canceled) {
        this.kind = 2;
        this.target = data;
    }
}
