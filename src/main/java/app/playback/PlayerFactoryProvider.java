/*
 * Supplier that on every get builds a new DefaultMediaSourceFactory, which reads data through a
 * DefaultDataSource.Factory tied to the stored context and parses media with a
 * DefaultExtractorsFactory.
 */
package app.playback;

import android.content.Context;

import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.extractor.DefaultExtractorsFactory;
import com.google.common.base.Supplier;

public final class PlayerFactoryProvider implements Supplier {

    public final Context context;

    public PlayerFactoryProvider(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context);
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory,
                extractorsFactory
        );

        // Each call returns a distinct factory; nothing is cached between calls.
        return mediaSourceFactory;
    }
}
