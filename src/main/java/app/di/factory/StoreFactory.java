/*
 * Supplies the holder's DataStore, checked with checkComponentNotNull before it is returned.
 */
package app.di.factory;

import inject.InstanceSource;

import support.DataStore;
import app.utils.ExceptionUtils;

public final class StoreFactory implements InstanceSource {
    public final ComponentHolder holder;

    public StoreFactory(ComponentHolder holder) {
        this.holder = holder;
    }

    public final Object get() {
        // getStore reads filterProvider, a SourceFactory over the config source and the store
        // input.
        DataStore store = this.holder.getStore();
        ExceptionUtils.checkComponentNotNull(store);
        return store;
    }
}
