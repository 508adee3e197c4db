package elrifen.client;

import Kk.G_2;

import com.elrifen.impl.ElriFenClientImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lk.C_2;

import yk.p_2;

/**
 * One-shot coroutine body that calls ElriFenClientImpl.n on the client, then completes.
 */
public final class ElriFenStartCoroutine extends rk.i_2 implements p_2 {
    public final ElriFenClientImpl client;

    public ElriFenStartCoroutine(ElriFenClientImpl client, pk.d_2 continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override // rk.i_2
    public final pk.d_2 create(Object value, pk.d_2 continuation) {
        // Every created instance keeps the same client; only the continuation differs.
        return new ElriFenStartCoroutine(client, continuation);
    }

    @Override // yk.p_2
    public final Object invoke(Object scope, Object continuation) {
        return ((ElriFenStartCoroutine) create((G_2) scope, (pk.d_2) continuation)).invokeSuspend(C_2.a);
    }

    @Override // rk.i_2
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result carries a failure, before any work runs.
        lk.o_2.b(result);
        // Runs without suspending, so the coroutine finishes in a single step.
        ElriFenClientImpl.n(client);
        return C_2.a;
    }
}
