/*
 * Carries one outcome: either a result of type T with its h9.b entry, or a p_2 error, and leaves
 * the other fields null.
 */
package com.android.volley;

import h9.p_2;

public final class a_2<T> {
    public final h9.b b;
    public final p_2 c;
    public boolean d = false;
    public final T a;

    public interface a_3 {
        void a(p_2 error);
    }

    public a_2(T result, h9.b entry) {
        this.a = result;
        this.b = entry;
        this.c = null;
    }

    public a_2(p_2 error) {
        this.a = null;
        this.b = null;
        this.c = error;
    }
}
