/*
 * Supplier selecting by id: 0 returns data itself as a ready MediaSource.Factory, so all calls
 * share it; any other id treats data as a Class and builds a new factory by reflection per call.
 */
package app.playback;

import androidx.media3.exoplayer.source.MediaSource;
import com.google.common.base.Supplier;

public final class SwitchingProvider implements Supplier {

    public final Object data;

    public final int id;

    public SwitchingProvider(Object data, int id) {
        this.id = id;
        this.data = data;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return (MediaSource.Factory) data;
            default :
                {

                    Class c = (Class) data;
                    // Reflection failures and a class that is not a MediaSource.Factory are
                    // rethrown as IllegalStateException.
                    try {

                        MediaSource.Factory factory = (MediaSource.Factory) c.getConstructor().newInstance();
                        return factory;
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }
        }
    }
}
