package elrifen.client;

import Kk.G_2;

import com.elrifen.impl.ElriFenClientImpl;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lk.C_2;

import app.elrifen.c_2;

import yk.p_2;

public final class ShutdownCoroutine extends rk.i_2 implements p_2 {
    public final ArrayList plugins;
    public final ElriFenState owner;

    /**
     * The plugin list is held, not copied, so changes before the coroutine runs are seen.
     */
    public ShutdownCoroutine(ArrayList arrayList, ElriFenState elriFenState, pk.d_2 continuation) {
        super(2, continuation);
        this.plugins = arrayList;
        this.owner = elriFenState;
    }

    @Override // rk.i_2
    public final pk.d_2 create(Object value, pk.d_2 continuation) {
        return new ShutdownCoroutine(plugins, owner, continuation);
    }

    @Override // yk.p_2
    public final Object invoke(Object scope, Object continuation) {
        return ((ShutdownCoroutine) create((G_2) scope, (pk.d_2) continuation)).invokeSuspend(C_2.a);
    }

    @Override // rk.i_2
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        lk.o_2.b(result);
        // Null entries are skipped; a throwing plugin does not stop the remaining plugins from
        // running.
        Iterator it = plugins.iterator();
        while (it.hasNext()) {
            c_2 plugin = (c_2) it.next();
            if (plugin != null) {
                try {
                    plugin.b();
                } catch (Throwable th) {
                    // The failure is swallowed; only the logger is touched.
                    owner.logger.getClass();
                }
            }
        }
        // Runs after every plugin has been handled, whether or not any threw.
        ElriFenClientImpl elriFenClientImpl = owner.client;
        w9.c_2 handler = elriFenClientImpl.i();
        // Passes null to the handler's a method once all plugins are processed.
        handler.a(null);
        return C_2.a;
    }
}
