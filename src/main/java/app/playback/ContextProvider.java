/*
 * Value supplier whose id picks what get builds: 0 makes a RenderersFactory from the context in
 * data, and any other id treats data as a Class and instantiates it reflectively.
 */
package app.playback;

import android.content.Context;

import components.Component;
import suppliers.ValueSupplier;

public final class ContextProvider implements ValueSupplier {

    public final Object data;

    public final int id;

    public ContextProvider(Object data, int id) {
        this.id = id;
        this.data = data;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return new RenderersFactory((Context) data);
            default :
        {

            Class c = (Class) data;
            // A missing public no-argument constructor, a throwing constructor or a class that is
            // not a Component.Factory all surface as IllegalStateException.
            try {

                Component.Factory factory = (Component.Factory) c.getConstructor().newInstance();
                return factory;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        }
    }
}
