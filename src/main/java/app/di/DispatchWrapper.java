/*
 * One class fills several callback and loader roles, chosen by the kind its constructors set. Kind
 * 3 and the default branch handle success in b and failure in zza. c parses a table of 4-byte
 * entries into the reader held in target. execute forwards load requests to the loader in source
 * unless an override takes over. source is fixed at construction, while execute may replace target
 * under the object's lock, which h also takes. Each constructor must be given objects that match
 * the casts of the methods used with its kind.
 */
package app.di;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.gms.internal.ads.BZ;
import com.google.android.gms.internal.ads.CJ;
import com.google.android.gms.internal.ads.Fk_2;
import com.google.android.gms.internal.ads.NE;
import com.google.android.gms.internal.ads.OC;
import com.google.android.gms.internal.ads.Q9_2;
import com.google.android.gms.internal.ads.XJ;
import com.google.android.gms.internal.ads.Y6_2;
import com.google.android.gms.internal.ads.Y_2;
import com.google.android.gms.internal.ads.Zq;
import com.google.android.gms.internal.ads.ar;
import com.google.android.gms.internal.ads.br;
import com.google.android.gms.internal.ads.cr;
import com.google.android.gms.internal.ads.dS;
import com.google.android.gms.internal.ads.dr;
import com.google.android.gms.internal.ads.ds;
import com.google.android.gms.internal.ads.eS;
import com.google.android.gms.internal.ads.fJ;
import com.google.android.gms.internal.ads.fS;
import com.google.android.gms.internal.ads.gA;
import com.google.android.gms.internal.ads.gJ;
import com.google.android.gms.internal.ads.hJ;
import com.google.android.gms.internal.ads.hS;
import com.google.android.gms.internal.ads.m4_2;
import com.google.android.gms.internal.ads.n4_2;
import com.google.android.gms.internal.ads.nr;
import com.google.android.gms.internal.ads.q30;
import com.google.android.gms.internal.ads.s4_2;
import com.google.android.gms.internal.ads.t4_2;
import com.google.android.gms.internal.ads.tp;
import com.google.android.gms.internal.ads.w4_2;
import com.google.android.gms.internal.ads.w60;
import com.google.android.gms.internal.ads.yA;
import com.google.android.gms.internal.ads.zzbvk;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Shared implementation whose behaviour is selected by {@link #kind}.
 */
public final class DispatchWrapper
    implements m4_2, dS, gJ {
    /**
     * Only 3 has its own branch in b and zza; every other value takes the default branch.
     */
    public final int kind;
    public final Object source;
    public Object target;

    public DispatchWrapper(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override public oe.h_2 a(hJ request, fJ config) {
        return execute(request, config, null);
    }

    @Override public void b(Object result) {
        switch (this.kind) {
            case 3:
                {
                    // result is the value to report and source holds its key; both go into one
                    // call on owner.W together with the owner's fields.
                    String value = (String) result;
                    tp owner = (tp) this.target;
                    XJ xj = owner.W;
                    List list = owner.c();
                    String key = (String) this.source;
                    xj.a(owner.V.b(owner.A, owner.U, false, key, value, list));
                    return;
                }
            default:
                {
                    List futures = ((Zq) result).a;
                    NE listener = (NE) this.source;
                    dr runner = (dr) this.target;
                    Executor executor = runner.a;
                    // A null or empty list skips the chain and runs the Y6_2 task on the runner's
                    // executor straight away.
                    if (futures != null && !futures.isEmpty()) {
                        oe.h_2 chain = hS.b;
                        // Futures are chained in list order, each as a Throwable handler built
                        // from the listener followed by a br step for that future, so a step
                        // starts only after the one before it completes.
                        for (oe.h_2 future : (List<oe.h_2>) futures) {
                            chain = fS.k(fS.f(chain, Throwable.class, new ar(listener), executor), new br(runner, listener, future, 0), executor);
                        }
                        cr onDone = new cr(runner, listener);
                        // The completion callback is registered once, on the final chain, after
                        // every future step is attached.
                        chain.d(new eS(0, chain, onDone), executor);
                    } else {
                        executor.execute(new Y6_2(listener, 2));
                    }
                    return;
                }
        }
    }

    @Override public void d(OC p0, Y_2 p1, w4_2 p2) {
    }

    @Override public void c(yA data) {
        // first byte must be zero and the next one must carry the section syntax flag
        if (data.v() == 0 && (data.v() & 0x80) != 0) {
            data.k(6);
            // Each entry is copied as 4 bytes, so count is the length divided by 4; for example,
            // 14 gives 3 entries and the remaining 2 are not read.
            int count = data.o() / 4;
            int index = 0;
            t4_2 reader;
            while (true) {
                reader = (t4_2) this.target;
                if (index >= count) {
                    break;
                }
                gA bits = (gA) this.source;
                // The next 4 bytes go into bits' own buffer, which is then rewound so each entry
                // is read from bit 0: 16 bits, 3 skipped bits, then 13 bits.
                data.f(0, bits.a, 4);
                bits.h(0);
                int programNumber = bits.c(16);
                bits.j(3);
                if (programNumber == 0) {
                    bits.j(13);
                } else {
                    int pid = bits.c(13);
                    // A pid that is already present keeps its existing entry, so a repeated pid
                    // adds nothing.
                    if (reader.f.get(pid) == null) {
                        reader.f.put(pid, new n4_2(new s4_2(reader, pid)));
                    }
                }
                index++;
            }
            // Key 0 is removed after all entries are handled, whether or not the loop added it.
            reader.f.remove(0);
            return;
        }
    }

    public synchronized oe.h_2 execute(hJ request, fJ config, ds override) {
        // target is overwritten on every call, including with null, and h reads it under the same
        // lock.
        this.target = override;
        if (override != null) {
            zzbvk payload = (zzbvk) request.a;
            // The override's transformer handles the request only when the request has a payload;
            // otherwise the loader in source gets the call with the override passed along.
            if (payload != null) {
                nr transformer = override.zzb();
                return transformer.a(transformer.c(fS.h(payload)));
            }
        }
        return ((BZ) this.source).c(request, config, override);
    }

    public boolean isFlagSet(int flag) {
        w60 flags = (w60) this.source;
        return flags.a.get(flag);
    }

    @Override public void zza(Throwable error) {
        switch (this.kind) {
            case 3:
                {
                    tp owner = (tp) this.target;
                    XJ xj = owner.W;
                    List list = owner.c();
                    CJ cj = owner.U;
                    // On failure, kind 3 reports the same key with a null value, and the error
                    // itself is not passed on.
                    xj.a(owner.V.b(owner.A, cj, false, (String) this.source, null, list));
                    return;
                }
            default:
                {
                    ((NE) this.source).zza(error);
                    // The listener is told about the error first, then a Q9_2 task for the runner
                    // is posted on the Fk_2.f executor.
                    dr runner = (dr) this.target;
                    Fk_2.f.execute(new Q9_2(runner, 2));
                    return;
                }
        }
    }

    @Override
    public Object h() {
        ds current;
        synchronized (this) {
            current = (ds) this.target;
        }
        return current;
    }

    /**
     * This constructor takes target before source, the reverse of the three-argument one; the
     * boolean only tells the two apart.
     */
    public DispatchWrapper(int kind, Object target, Object source, boolean unused) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    public DispatchWrapper(t4_2 reader) {
        this.kind = 1;
        this.target = reader;
        this.source = new gA(4, new byte[4]);
    }

    public DispatchWrapper(BZ loader) {
        this.kind = 5;
        this.source = loader;
    }

    public DispatchWrapper(w60 flags, SparseArray values) {
        this.kind = 6;
        this.source = flags;
        SparseBooleanArray set;
        // The copy keeps only the keys present in flags, taken in flags' index order, and drops
        // any keys in values that flags lacks.
        SparseArray copy = new SparseArray<>((set = flags.a).size());
        for (int i = 0; i < set.size(); i++) {
            int key = flags.a(i);
            q30 value = (q30) values.get(key);
            // fails fast when an entry is missing
            value.getClass();
            copy.append(key, value);
        }
        this.target = copy;
    }
}
