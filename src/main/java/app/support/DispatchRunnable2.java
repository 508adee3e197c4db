/*
 * Runs one deferred action chosen by kind, casting target and argument to the types that case
 * needs. Kind 0 builds a Ge.b from an experiment payload and passes it as a single map to the
 * analytics object of an ExecutorConfig. Kind 1 delivers a W4.I_2 message and then calls b(true)
 * on it. Kinds 2 and every value above 3 hand decoder counters to a player's r object, and kind 3
 * passes the argument to a Q2.g_2 consumer.
 */
package app.support;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;

import com.google.firebase.inappmessaging.ExperimentPayloadProto$ExperimentPayload;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import Gf.l0_2;

public final class DispatchRunnable2 implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ExperimentPayloadProto$ExperimentPayload experiment = (ExperimentPayloadProto$ExperimentPayload) this.argument;
                ExecutorConfig helper = (ExecutorConfig) this.target;
                helper.getClass();
                try {
                    l0_2.i("Updating active experiment: " + experiment.toString());
                    Ge.c_2 abTesting = helper.analytics;
                    Ge.b info = new Ge.b(experiment.c(), experiment.h(), experiment.f(), new Date(experiment.d()), experiment.g(), experiment.e());
                    abTesting.d();
                    Ge.b.d(info.c());
                    ArrayList arrayList = new ArrayList<>();
                    HashMap map = info.c();
                    // triggerEvent is removed from the map returned by this second info.c() call
                    // before Ge.b.a converts it, so the entry passed to abTesting.a has no
                    // triggerEvent key.
                    map.remove("triggerEvent");
                    arrayList.add(Ge.b.a(map));
                    abTesting.a(arrayList);
                } catch (Ge.a_2 e) {
                    l0_2.j("Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
                }
                return;
            }
            case 1: {
                W4.k0_2 internal = (W4.k0_2) this.target;
                W4.I_2 message = (W4.I_2) this.argument;
                internal.getClass();
                try {
                    // The empty synchronized block only takes and releases the message's monitor,
                    // so writes made under that lock by another thread are visible before
                    // delivery.
                    synchronized (message) {}
                    try {
                        message.a.f(message.e, message.f);
                    } finally {
                        // b(true) runs in finally, so the message is marked even when f throws.
                        message.b(true);
                    }
                    return;
                } catch (W4.L_2 e) {
                    E6.a_2.b("ExoPlayerImplInternal",
                            E6.a_2.a("Unexpected error delivering message on external thread.", e));
                    // A W4.L_2 is reported and then rethrown wrapped in a RuntimeException, which
                    // ends the runnable with that exception.
                    throw new RuntimeException(e);
                }
            }
            case 2: {
                Y2.n_2 owner = (Y2.n_2) this.target;
                DecoderCounters counters = (DecoderCounters) this.argument;
                owner.getClass();
                // As in case 1, taking and releasing the counters' monitor makes writes made under
                // that lock visible before the counters are passed on.
                synchronized (counters) {}
                W2.G_2.b listener = owner.b;
                int version = Util.SDK_INT;
                listener.this$0.r.P(counters);
                return;
            }
            case 3:
                ((Q2.g_2) this.target).accept(this.argument);
                return;
            // Every kind other than 0 to 3 lands here, so a target that is not an m3.v_2 fails
            // with a ClassCastException.
            default: {
                m3.v_2 owner = (m3.v_2) this.target;
                owner.getClass();
                int version = Util.SDK_INT;
                W2.G_2 player = owner.b.this$0;
                player.getClass();
                player.r.W((DecoderCounters) this.argument);
                return;
            }
        }
    }
}
