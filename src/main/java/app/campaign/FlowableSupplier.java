package app.campaign;

import Ai.e_2;

import I0.H_2;

import Ij.d_2;

import Tj.c_2;
import Tj.s_2;

import io.reactivex.BackpressureStrategy;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class FlowableSupplier implements e_2 {
	public final Holder holder;

	public FlowableSupplier(Holder a) { this.holder = a; }

	@Override
	public final Object get() {
		ComponentFactory f = new ComponentFactory(this.holder);
		BackpressureStrategy m = BackpressureStrategy.BUFFER;
		int i = d_2.a_5;
		H_2.p(m, "mode is null");
		s_2 cs = new c_2<>(f, m).c();
		s_2.c_2 k;
		// Reuse the current subscriber unless it is missing or disposed; otherwise install a fresh one.
		outer:
		while (true) {
			AtomicReference atomicReference = cs.c;
			k = (s_2.c_2) atomicReference.get();
			// A live subscriber is kept; only a missing or disposed one is replaced.
			if (k != null && !k.d()) break;
			s_2.c_2 h = new s_2.c_2<>(atomicReference, cs.d);
			do {
				if (atomicReference.compareAndSet(k, h)) {
					k = h;
					break outer;
				}
			} while (atomicReference.get() == k);
		}
		AtomicBoolean atomicBoolean = k.d;
		if (atomicBoolean.get()) return cs;
		// The flag makes the start call run at most once even when several threads reach here.
		if (atomicBoolean.compareAndSet(false, true)) cs.b_4.d(k);
		return cs;
	}
}
