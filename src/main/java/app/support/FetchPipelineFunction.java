/*
 * Builds, for one trigger string, an RxJava pipeline that loads the stored impression list, zips
 * the installation id and token, and fetches campaigns through h0_2. It then hands the fetched
 * result to g0_2 together with the trigger. The cache lookup chain is built with no subscriber, so
 * the result depends only on the impression list, the id and token zip, and the service fetch. The
 * other interface methods cast wrapped to the type each callback needs and forward to it.
 */
package app.support;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.FuseToFlowable;
import io.reactivex.internal.operators.maybe.MaybeCreate;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import io.reactivex.internal.operators.maybe.MaybeFilter;
import io.reactivex.internal.operators.maybe.MaybeFlatMapSingle;
import io.reactivex.internal.operators.maybe.MaybeFlatten;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.maybe.MaybeObserveOn;
import io.reactivex.internal.operators.maybe.MaybeOnErrorNext;
import io.reactivex.internal.operators.maybe.MaybeZipArray;
import io.reactivex.internal.operators.single.SingleToFlowable;

import java.util.concurrent.Executor;

import Gf.N0_2;
import Gf.U_2;
import Gf.f0_2;
import Gf.f_2;
import Gf.g0_2;
import Gf.g_2;
import Gf.h0_2;
import Gf.h_2;
import Gf.i0_2;
import Gf.i_2;
import Gf.j_2;
import Gf.l0_2;

public final class FetchPipelineFunction implements
    Function,
    Continuation,
    ListenerSet.Event, OnSuccessListener, Lf.a_2.a_3 {

    public final Object wrapped;

    public FetchPipelineFunction(Object obj) {
        this.wrapped = obj;
    }

    public FetchPipelineFunction(AnalyticsListener.EventTime eventTime, N2.r_2 obj2) {
        this.wrapped = obj2;
    }

    @Override
    public Object apply(Object obj) {
        String trigger = (String) obj;
        i0_2 manager = (i0_2) this.wrapped;
        j_2 cacheClient = manager.c;
        cacheClient.getClass();
        // cache lookup chain; built but not used because the fetch always goes to the service
        f_2 cachedSupplier = new f_2(cacheClient);
        io.reactivex.Maybe fromMemory = new MaybeFromCallable<>(cachedSupplier);
        MaybeFromCallable fromStorage = cacheClient.a.a(mg.e_2.parser());
        g_2 storeInMemory = new g_2(cacheClient, 0);
        io.reactivex.Maybe cached = fromMemory.switchIfEmpty(fromStorage.doOnSuccess(storeInMemory));
        h_2 checkExpiry = new h_2(cacheClient);
        MaybeFilter filtered = new MaybeFilter<>(cached, checkExpiry);
        i_2 onCacheError = new i_2(cacheClient);
        io.reactivex.Maybe withErrorHandler = filtered.doOnError(onCacheError);
        f0_2 onCacheHit = new f0_2(0);
        io.reactivex.Maybe withSuccessHandler = withErrorHandler.doOnSuccess(onCacheHit);
        Ci.a_2 errorLogger = new Ci.a_2(1);
        io.reactivex.Maybe logged = withSuccessHandler.doOnError(errorLogger);
        MaybeEmpty empty = MaybeEmpty.INSTANCE;
        ObjectHelper.requireNonNull(empty, "next is null");
        Function fallback = Functions.justFunction(empty);
        new MaybeOnErrorNext<>(logged, fallback, true);
        Ff.e_2 onCampaignsFetched = new Ff.e_2(manager, 2);
        G1.a_2 onFetchError = new G1.a_2(1);
        g0_2 selectCampaign = new g0_2(manager, trigger, onCampaignsFetched, onFetchError);
        io.reactivex.Maybe impressions = manager.g.a();
        G3.c_2 impressionErrorHandler = new G3.c_2();
        io.reactivex.Maybe handledImpressions = impressions.doOnError(impressionErrorHandler);
        mg.b defaultImpressions = mg.b.d();
        ObjectHelper.requireNonNull(defaultImpressions, "item is null");
        // If no impression list is stored, mg.b.d() is used instead, so the service fetch still
        // runs.
        io.reactivex.Maybe impressionsOrDefault = handledImpressions.switchIfEmpty(io.reactivex.Maybe.just(defaultImpressions));
        io.reactivex.Maybe defaultMaybe = io.reactivex.Maybe.just(mg.b.d());
        Function resumeWithDefault = Functions.justFunction(defaultMaybe);
        // With allowFatal set to true, any Throwable from the impression lookup, not only an
        // Exception, is replaced with mg.b.d() after the G3.c_2 handler has seen it.
        MaybeOnErrorNext impressionList = new MaybeOnErrorNext<>(impressionsOrDefault, resumeWithDefault, true);
        Mf.d_2 installations = manager.k;
        Task id = installations.getId();
        Executor executor;
        // Both Task adapters use manager.m; MaybeZipArray emits only when both the id and token
        // Maybes succeed, and if either completes empty the zip completes empty.
        U_2 idTask = new U_2(id, executor = manager.m);
        MaybeCreate idMaybe = new MaybeCreate<>(idTask);
        Task token = installations.a();
        U_2 tokenTask = new U_2(token, executor);
        MaybeCreate tokenMaybe = new MaybeCreate<>(tokenTask);
        Pj.a_2.a_3 zipper = new Pj.a_2.a_3<>();
        io.reactivex.MaybeSource[] sources = {idMaybe, tokenMaybe};
        MaybeZipArray zipped = new MaybeZipArray<>(sources, zipper);
        io.reactivex.Scheduler scheduler = manager.f.a;
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        // The zipped id and token are delivered on manager.f.a's scheduler before h0_2 reads them.
        MaybeObserveOn idResult = new MaybeObserveOn<>(zipped, scheduler);
        h0_2 fetchCampaigns = new h0_2(manager, idResult);
        N0_2 testDeviceHelper = manager.i;
        // The test-device and fresh-install flags only appear in this message; the chain below is
        // the same for either value.
        l0_2.k("Forcing fetch from service rather than cache. Test Device: " + testDeviceHelper.b + " | App Fresh Install: " + testDeviceHelper.c);
        // MaybeFlatten maps the impression list through h0_2 and emits whatever that inner Maybe
        // emits. MaybeFlatMapSingle then needs one value, so an empty fetch reaches g0_2 as no
        // call and ends the result with NoSuchElementException.
        MaybeFlatten serviceFetch = new MaybeFlatten<>(impressionList, fetchCampaigns);
        MaybeFlatMapSingle result = new MaybeFlatMapSingle<>(serviceFetch, selectCampaign);
        // A FuseToFlowable result is unwrapped through fuseToFlowable() rather than wrapped again.
        if ((Object) result instanceof FuseToFlowable) {
            return ((FuseToFlowable) (Object) result).fuseToFlowable();
        }
        // SingleToFlowable turns the single campaign result into a Flowable that emits one item
        // and completes.
        return new SingleToFlowable<>(result);
    }

    @Override
    public void c(Lf.b provider) {
        hf.a_2 holder = (hf.a_2) this.wrapped;
        holder.getClass();
        Ne.a_2 value = (Ne.a_2) provider.get();
        // The provider is resolved only when this callback fires, and its value is stored through
        // holder.b.set.
        holder.b.set(value);
    }

    @Override
    public void invoke(Object obj) {
        ((X2.b) obj).b((N2.r_2) this.wrapped);
    }

    @Override
    public Object then(Task task) {
        ((Runnable) this.wrapped).run();
        return Tasks.forResult(null);
    }

    @Override
    public void onSuccess(Object obj) {
        ((M5.a_2) this.wrapped).invoke(obj);
    }
}
