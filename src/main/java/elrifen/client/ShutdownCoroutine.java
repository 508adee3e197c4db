/*
 * Suspend lambda that calls b() on each non-null c_2 in the given list, then calls a(null) on the
 * handler returned by the owner's client i(). As with the start coroutine, invoke builds a copy
 * bound to the continuation and runs the body immediately with Unit.
 */
package elrifen.client;

import kotlinx.coroutines.CoroutineScope;
import com.elrifen.impl.ElriFenClientImpl;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import app.elrifen.c_2;

import kotlin.jvm.functions.Function2;

public final class ShutdownCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList plugins;
    public final ElriFenState owner;

    public ShutdownCoroutine(ArrayList arrayList, ElriFenState elriFenState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.plugins = arrayList;
        this.owner = elriFenState;
    }

    @Override // SuspendLambda
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The copy shares the same list and owner rather than duplicating them.
        return new ShutdownCoroutine(plugins, owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ShutdownCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result is rethrown before any plugin runs.
        kotlin.ResultKt.throwOnFailure(result);
        // Iterates the shared ArrayList directly; changing it during the loop can make the
        // iterator throw ConcurrentModificationException.
        Iterator it = plugins.iterator();
        while (it.hasNext()) {
            c_2 plugin = (c_2) it.next();
            // Null entries are skipped instead of throwing.
            if (plugin != null) {
                try {
                    plugin.b();
                } catch (Throwable th) {
                    owner.logger.getClass();
                }
            }
        }
        ElriFenClientImpl elriFenClientImpl = owner.client;
        w9.c_2 handler = elriFenClientImpl.i();
        // Reached after every plugin, whether or not any of them threw.
        handler.a(null);
        return Unit.INSTANCE;
    }
}
