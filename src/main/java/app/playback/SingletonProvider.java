/*
 * Supplier that hands back the one LoadControl given at construction on every call, never creating
 * another.
 */
package app.playback;

import androidx.media3.exoplayer.LoadControl;
import com.google.common.base.Supplier;

public final class SingletonProvider implements Supplier {

    public final LoadControl instance;

    public SingletonProvider(LoadControl instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }


}
