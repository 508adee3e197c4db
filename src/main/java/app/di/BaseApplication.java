package app.di;

import android.app.Application;

import com.bravevan.myapplication.AdvanceNewsApplication;

/**
 * Application base that injects itself through the generated component on first creation.
 */
public abstract class BaseApplication extends Application implements zi.b {
    /**
     * The holder creates the component lazily and hands back the same one from every d call.
     */
    public final wi.d_2 componentHolder =
            new wi.d_2(new Object() {});

    public boolean injected = false;

    @Override
    public final Object d() {
        return componentHolder.d();
    }

    @Override
    public void onCreate () {
        // The flag keeps injection to the first call, before super.onCreate runs.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) componentHolder.d())
                    .inject((AdvanceNewsApplication) this);
        }
        super.onCreate();
    }
}
