/*
 * Supplies the AppState from the holder's dataProvider, checked with checkComponentNotNull before
 * it is returned.
 */
package app.di.factory;

import inject.InstanceSource;

import support.AppState;
import app.utils.ExceptionUtils;

public final class EventFactory implements InstanceSource {
    public final ComponentHolder holder;

    public EventFactory(ComponentHolder holder) {
        this.holder = holder;
    }

    public final Object get() {
        // dataProvider wraps an AppStateFactory built over applicationProvider.
        AppState appState = (AppState) this.holder.dataProvider.get();
        ExceptionUtils.checkComponentNotNull(appState);
        return appState;
    }
}
