/*
 * Turns callbacks from an analytics API into one shared RxJava stream of strings. The constructor
 * wraps EventEmitter in a Flowable, publishes it and connects at once. Connecting runs
 * EventEmitter.subscribe on the constructing thread, which gives the emitter to a C_2 listener and
 * registers that listener with analyticsApi under "fiam". Once the constructor returns,
 * listenerRegistration holds the handle that ContextualTriggerUpdater later updates.
 */
package app.support;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.flowables.ConnectableFlowable;

import Gf.C_2;
import Gf.l0_2;

public final class AnalyticsEventsSubscriber {
    /**
     * Null until EventEmitter.subscribe runs when the stream connects.
     */
    public Je.a_2.a_3 listenerRegistration;
    public final Je.a_2 analyticsApi;
    public final ConnectableFlowable subject;

    public final class EventEmitter implements FlowableOnSubscribe<String> {
        public EventEmitter() {
        }

        @Override
        public final void subscribe(FlowableEmitter<String> emitter) {
            l0_2.i("Subscribing to analytics events.");
            AnalyticsEventsSubscriber subscriber = AnalyticsEventsSubscriber.this;
            Je.a_2 api = subscriber.analyticsApi;
            C_2 listener = new C_2();
            listener.a = emitter;
            // ContextualTriggerUpdater later passes the set of trigger names to this handle
            // through a(...).
            subscriber.listenerRegistration = api.c("fiam", listener);
        }
    }

    public AnalyticsEventsSubscriber(Je.a_2 analyticsApi) {
        this.analyticsApi = analyticsApi;
        EventEmitter emitter = new EventEmitter();
        // BUFFER queues every emitted value while a subscriber falls behind, so values are neither
        // dropped nor turned into an overflow error.
        BackpressureStrategy backpressureStrategy = BackpressureStrategy.BUFFER;
        // publish() shares one upstream subscription; connect() starts it right away so events
        // are captured before anyone subscribes.
        this.subject = Flowable.create(emitter, backpressureStrategy).publish();
        this.subject.connect();
    }
}
