package app.campaign;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.flowables.ConnectableFlowable;

import dagger.internal.Provider;


public final class FlowableSupplier implements Provider<Object> {
	public final Holder holder;

	public FlowableSupplier(Holder a) { this.holder = a; }

	@Override
	public final Object get() {
		ComponentFactory f = new ComponentFactory(this.holder);
		BackpressureStrategy m = BackpressureStrategy.BUFFER;
		ConnectableFlowable cs = Flowable.create(f, m).publish();
		// connect() starts the shared upstream at most once, even when several threads reach here.
		cs.connect();
		return cs;
	}
}
