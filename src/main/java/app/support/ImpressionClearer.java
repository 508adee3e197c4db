/*
 * Gathers the ids of all fetched campaigns and passes them, together with the stored impressions,
 * to an I_2 completable that is started and not awaited. The other methods forward to the target:
 * invoke reports its e as the playback state, then returns the Task from its call(), and onSuccess
 * passes the value to its invoke.
 */
package app.support;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.google.protobuf.Internal;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.EmptyCompletableObserver;
import io.reactivex.internal.operators.maybe.MaybeFlatMapCompletable;

import java.util.HashSet;
import java.util.Iterator;

import Gf.I_2;
import Gf.N_2;
import Gf.i0_2;
import Gf.l0_2;

public final class ImpressionClearer implements
    Consumer, Continuation,
    ListenerSet.Event, OnSuccessListener {

    public final Object target;

    public ImpressionClearer(Object obj) {
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        mg.e_2 response = (mg.e_2) obj;
        N_2 impressionStorage = ((i0_2) this.target).g;
        impressionStorage.getClass();
        HashSet hashSet = new HashSet<>();
        Iterator<CampaignProto$ThickContent> it = ((Internal.ProtobufList<CampaignProto$ThickContent>) response.e()).iterator();
        while (it.hasNext()) {
            CampaignProto$ThickContent content = it.next();
            // The id comes from i() when the payload case is VANILLA_PAYLOAD and from d()
            // otherwise; the HashSet keeps an id shared by two campaigns once.
            hashSet.add(content.f().equals(CampaignProto$ThickContent.PayloadCase.VANILLA_PAYLOAD) ? content.i().c() : content.d().c());
        }
        l0_2.i("Potential impressions to clear: " + hashSet.toString());
        io.reactivex.Maybe<mg.b> stored = impressionStorage.a();
        mg.b empty = N_2.c;
        ObjectHelper.requireNonNull(empty, "item is null");
        // When no impressions are stored, N_2.c takes their place, so I_2 still receives a value
        // together with the id set.
        io.reactivex.Maybe storedOrEmpty = stored.switchIfEmpty(io.reactivex.Maybe.just(empty));
        I_2 clearer = new I_2(impressionStorage, hashSet);
        // subscribe starts the work at once and accept returns without waiting;
        // EmptyCompletableObserver ignores completion, and any error goes to RxJava's global error
        // handler rather than back to the caller.
        new MaybeFlatMapCompletable<>(storedOrEmpty, clearer).subscribe(new EmptyCompletableObserver());
    }

    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onPlaybackStateChanged(((W2.f0_2) this.target).e);
    }

    @Override
    public Object then(Task task) throws Exception {
        // The incoming task is ignored; the returned Task is whatever the target's call()
        // produces, and any exception from call() propagates out of then.
        return (Task) ((We.p_2) this.target).call();
    }

    @Override
    public void onSuccess(Object obj) {
        ((Q7.u_2) this.target).invoke(obj);
    }
}
