/*
 * Holds one delegate and forwards to it from two callback interfaces: as an event it calls
 * onMediaChanged on the given listener with the delegate cast to b, and on success it passes the
 * result to the delegate as a DebugStateCallback. Each path casts differently, so the delegate
 * must suit the path used.
 */
package app.debug.adapter;

import media.EventQueue;
import player.PlaybackController;
import tasks.OnSuccessListener;

public final class CallbackAdapter implements OnSuccessListener, EventQueue.Event {
    public final Object delegate;

    public CallbackAdapter(Object obj) {
        this.delegate = obj;
    }

    @Override // media.EventQueue.Event
    public void invoke(Object obj) {
        ((PlaybackController.Listener) obj).onMediaChanged((androidx.media3.common.b) this.delegate);
    }

    @Override // tasks.OnSuccessListener
    public void onSuccess(Object result) {
        ((DebugStateCallback) this.delegate).invoke(result);
    }
}
