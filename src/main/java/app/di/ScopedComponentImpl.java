package app.di;

/**
 * Scoped component that keeps a single retained lifecycle and builds activity components.
 */
public final class ScopedComponentImpl extends ScopedComponentBase {
    /**
     * Handed to every DispatchWrapper this component builds.
     */
    public final ScopedComponentImpl selfRef = this;

    public final Ai.e_2<ri.a_2> lifecycleProvider;
public final AppComponent appComponent;
    public ScopedComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Wrapped by Ai.a_2.a so every call to a returns the same lifecycle instead of a new
        // vi.e_2.
        this.lifecycleProvider = Ai.a_2.a(new SwitchingProvider<ri.a_2>());
    }

    @Override
    public final ri.a_2 a() {
        return lifecycleProvider.get();
    }

    @Override
    public final DispatchWrapper b() {
        return new DispatchWrapper(0, this.appComponent, this.selfRef);
    }

    /**
     * Creates a new vi.e_2 on each get; sharing relies on the wrapper in the constructor.
     */
    public static final class SwitchingProvider<T> implements Ai.e_2<T> {
        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            return (T) (new vi.e_2());
        }
    }
}
