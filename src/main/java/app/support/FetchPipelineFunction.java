package app.support;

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
    Nj.d_2,
    Ad.g_2,
    Q2.m.a_2, Ad.b, Lf.a_2.a_3 {

    public final Object wrapped;

    public FetchPipelineFunction(Object obj) {
        this.wrapped = obj;
    }

    public FetchPipelineFunction(X2.b.a_2 eventTime, N2.r_2 obj2) {
        this.wrapped = obj2;
    }

    /**
     * For one trigger, loads impressions, waits for the installation id and token, fetches
     * campaigns from the service, then selects a campaign for the trigger.
     */
    @Override
    public Object apply(Object obj) {
        String trigger = (String) obj;
        i0_2 manager = (i0_2) this.wrapped;
        j_2 cacheClient = manager.c;
        cacheClient.getClass();
        // cache lookup chain; built but not used because the fetch always goes to the service
        f_2 cachedSupplier = new f_2(cacheClient);
        io.reactivex.Maybe fromMemory = new Uj.j_2<>(cachedSupplier);
        Uj.j_2 fromStorage = cacheClient.a.a(mg.e_2.parser());
        g_2 storeInMemory = new g_2(cacheClient, 0);
        Pj.a_2.c_2 emptyConsumer;
        io.reactivex.Maybe cached = fromMemory.switchIfEmpty(new Uj.q_2<>(fromStorage, storeInMemory, emptyConsumer = Pj.a_2.d));
        h_2 checkExpiry = new h_2(cacheClient);
        Uj.e_2 filtered = new Uj.e_2<>(cached, checkExpiry);
        i_2 onCacheError = new i_2(cacheClient);
        Uj.q_2 withErrorHandler = new Uj.q_2<>(filtered, emptyConsumer, onCacheError);
        f0_2 onCacheHit = new f0_2(0);
        Uj.q_2 withSuccessHandler = new Uj.q_2<>(withErrorHandler, onCacheHit, emptyConsumer);
        Ci.a_2 errorLogger = new Ci.a_2(1);
        Uj.q_2 logged = new Uj.q_2<>(withSuccessHandler, emptyConsumer, errorLogger);
        Uj.d_2 empty = Uj.d_2.a;
        I0.H_2.p(empty, "next is null");
        Pj.a_2.g_2 fallback = new Pj.a_2.g_2<>(empty);
        new Uj.p_2<>(logged, fallback);
        Ff.e_2 onCampaignsFetched = new Ff.e_2(manager, 2);
        G1.a_2 onFetchError = new G1.a_2(1);
        g0_2 selectCampaign = new g0_2(manager, trigger, onCampaignsFetched, onFetchError);
        io.reactivex.Maybe impressions = manager.g.a();
        G3.c_2 impressionErrorHandler = new G3.c_2();
        // Both an error and an empty read of impressions turn into the empty mg.b.d(), so a failed
        // impressions read never blocks the fetch.
        io.reactivex.Maybe handledImpressions = new Uj.q_2<>(impressions, emptyConsumer, impressionErrorHandler);
        mg.b defaultImpressions = mg.b.d();
        I0.H_2.p(defaultImpressions, "item is null");
        io.reactivex.Maybe impressionsOrDefault = handledImpressions.switchIfEmpty(io.reactivex.Maybe.just(defaultImpressions));
        io.reactivex.Maybe defaultMaybe = io.reactivex.Maybe.just(mg.b.d());
        Pj.a_2.g_2 resumeWithDefault = new Pj.a_2.g_2<>(defaultMaybe);
        Uj.p_2 impressionList = new Uj.p_2<>(impressionsOrDefault, resumeWithDefault);
        Mf.d_2 installations = manager.k;
        Ad.K_2 id = installations.getId();
        Executor executor;
        // The id and token tasks both complete on the manager.m executor.
        U_2 idTask = new U_2(id, executor = manager.m);
        Uj.c_2 idMaybe = new Uj.c_2<>(idTask);
        Ad.K_2 token = installations.a();
        U_2 tokenTask = new U_2(token, executor);
        Uj.c_2 tokenMaybe = new Uj.c_2<>(tokenTask);
        Pj.a_2.a_3 zipper = new Pj.a_2.a_3<>();
        io.reactivex.MaybeSource[] sources = {idMaybe, tokenMaybe};
        // Emits only after both the id and the token have produced a value.
        Uj.v_2 zipped = new Uj.v_2<>(sources, zipper);
        io.reactivex.Scheduler scheduler = manager.f.a;
        I0.H_2.p(scheduler, "scheduler is null");
        // The combined id result is delivered on the manager.f.a scheduler.
        Uj.o_2 idResult = new Uj.o_2<>(zipped, scheduler);
        h0_2 fetchCampaigns = new h0_2(manager, idResult);
        N0_2 testDeviceHelper = manager.i;
        l0_2.k("Forcing fetch from service rather than cache. Test Device: " + testDeviceHelper.b + " | App Fresh Install: " + testDeviceHelper.c);
        // The service fetch runs after the impression list; selectCampaign then works on the
        // fetched campaigns.
        Uj.i_2 serviceFetch = new Uj.i_2<>(impressionList, fetchCampaigns);
        Uj.h_2 result = new Uj.h_2<>(serviceFetch, selectCampaign);
        // A Qj.b result is unwrapped through c() rather than wrapped again.
        if ((Object) result instanceof Qj.b) {
            return ((Qj.b) (Object) result).c();
        }
        return new Wj.e_2<>(result);
    }

    @Override
    public void c(Lf.b provider) {
        hf.a_2 holder = (hf.a_2) this.wrapped;
        holder.getClass();
        Ne.a_2 value = (Ne.a_2) provider.get();
        holder.b.set(value);
    }

    @Override
    public void invoke(Object obj) {
        ((X2.b) obj).b((N2.r_2) this.wrapped);
    }

    @Override
    public Object e(Ad.j_2 task) {
        ((Runnable) this.wrapped).run();
        // Runs the wrapped runnable synchronously, then returns an already-completed task with a
        // null result.
        return Ad.m.e(null);
    }

    @Override
    public void onSuccess(Object obj) {
        ((M5.a_2) this.wrapped).invoke(obj);
    }
}
