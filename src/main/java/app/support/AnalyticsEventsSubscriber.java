package app.support;

import io.reactivex.BackpressureStrategy;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import Gf.C_2;
import Gf.l0_2;

public final class AnalyticsEventsSubscriber {
    /**
     * Null until EventEmitter.b runs when the stream connects.
     */
    public Je.a_2.a_3 listenerRegistration;
    public final Je.a_2 analyticsApi;
    public final Tj.s_2 subject;

    public final class EventEmitter implements Ij.f_2<String> {
        public EventEmitter() {
        }

        @Override
        public final void b(Tj.c_2.b emitter) {
            l0_2.i("Subscribing to analytics events.");
            AnalyticsEventsSubscriber subscriber = AnalyticsEventsSubscriber.this;
            Je.a_2 api = subscriber.analyticsApi;
            C_2 listener = new C_2();
            listener.a = emitter;
            // The listener pushes events into this emitter; the registration is kept so the
            // trigger event names can be updated later.
            subscriber.listenerRegistration = api.c("fiam", listener);
        }
    }

    public AnalyticsEventsSubscriber(Je.a_2 analyticsApi) {
        this.analyticsApi = analyticsApi;
        EventEmitter emitter = new EventEmitter();
        // BUFFER keeps events the consumer has not yet taken instead of dropping them.
        BackpressureStrategy backpressureStrategy = BackpressureStrategy.BUFFER;
        int bufferSize = Ij.d_2.a_5;
        I0.H_2.p(backpressureStrategy, "mode is null");
        this.subject = new Tj.c_2<>(emitter, backpressureStrategy).c();
        // connect the published stream right away so events are captured
        Tj.s_2.c_2 connection;
        // Reuses the current connection unless it is absent or disposed; otherwise installs a
        // fresh one by compare-and-set, retrying if another thread swapped it first.
        outer: while (true) {
            AtomicReference current = this.subject.c;
            connection = (Tj.s_2.c_2) current.get();
            if (connection != null && !connection.d()) {
                break;
            }
            Tj.s_2.c_2 fresh = new Tj.s_2.c_2<>(current, this.subject.d);
            do {
                if (current.compareAndSet(connection, fresh)) {
                    connection = fresh;
                    break outer;
                }
            } while (current.get() == connection);
        }
        AtomicBoolean shouldConnect = connection.d;
        // The get() check followed by compareAndSet lets only one caller connect a given
        // connection.
        if (!shouldConnect.get() && shouldConnect.compareAndSet(false, true)) {
            this.subject.b_4.d(connection);
        }
    }
}
