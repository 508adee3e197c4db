/*
 * Receives one target object whose type depends on which callback is used. accept treats the
 * target as an AnalyticsEventsSubscriber and gathers every non-empty event name from the
 * triggering conditions of all campaigns in the response. It then hands that set to the
 * subscriber's listenerRegistration, which is assigned during the subscriber's constructor.
 * onFailure calls a() on an M5.b target, and c calls b() on the value the provider yields.
 */
package app.support;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.inappmessaging.CommonTypesProto$TriggeringCondition;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.google.protobuf.Internal;

import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import Gf.l0_2;

public final class ContextualTriggerUpdater implements Consumer, OnFailureListener, Lf.a_2.a_3 {
    public final Object target;

    public ContextualTriggerUpdater(Object obj) {
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        AnalyticsEventsSubscriber subscriber = (AnalyticsEventsSubscriber) this.target;
        subscriber.getClass();
        // A HashSet holds each name once; for example, two campaigns triggered by the same event
        // add that name a single time.
        HashSet hashSet = new HashSet<>();
        Iterator it = ((mg.e_2) obj).e().iterator();
        while (it.hasNext()) {
            for (CommonTypesProto$TriggeringCondition triggeringCondition : (Internal.ProtobufList<CommonTypesProto$TriggeringCondition>) ((CampaignProto$ThickContent) it.next()).h()) {
                // Conditions whose event name is null or empty are skipped, so they never reach
                // the registration.
                if (!TextUtils.isEmpty(triggeringCondition.b().getName())) {
                    hashSet.add(triggeringCondition.b().getName());
                }
            }
        }
        if (hashSet.size() > 50) {
            l0_2.k("Too many contextual triggers defined - limiting to 50");
        }
        l0_2.i("Updating contextual triggers for the following analytics events: ".concat(hashSet.toString()));
        subscriber.listenerRegistration.a(hashSet);
    }

    @Override
    public void onFailure(Exception exc) {
        ((M5.b) this.target).a();
    }

    public ContextualTriggerUpdater(ScheduledThreadPoolExecutor executor, lf.Q_2.a_2 factory) {
        this.target = executor;
    }

    @Override
    public void c(Lf.b provider) {
        ((Ne.a_2) provider.get()).b();
    }
}
