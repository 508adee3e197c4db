/*
 * Kotlin suspend lambda taking a scope and a continuation; invoke uses create to build a fresh
 * instance bound to the continuation, then runs invokeSuspend at once with Unit. The body has no
 * suspension point, so each run returns Unit.
 */
package elrifen.client;

import kotlinx.coroutines.CoroutineScope;
import com.elrifen.impl.ElriFenClientImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One-shot coroutine body that calls ElriFenClientImpl.n on the client, then completes.
 */
public final class ElriFenStartCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ElriFenClientImpl client;

    public ElriFenStartCoroutine(ElriFenClientImpl client, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override // SuspendLambda
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Only the client is carried over; the incoming value argument is ignored.
        return new ElriFenStartCoroutine(client, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // The casts throw ClassCastException unless scope is a CoroutineScope and continuation a
        // Continuation.
        return ((ElriFenStartCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, so n is never reached after a failure.
        kotlin.ResultKt.throwOnFailure(result);
        ElriFenClientImpl.n(client);
        return Unit.INSTANCE;
    }
}
