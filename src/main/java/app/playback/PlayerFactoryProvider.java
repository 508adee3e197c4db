package app.playback;

import android.content.Context;

import datasource.ContextDataSource;
import extractor.ExtractorsFactory;
import source.MediaSourceFactory;
import suppliers.ValueSupplier;

public final class PlayerFactoryProvider implements ValueSupplier {

    public final Context context;

    public PlayerFactoryProvider(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new MediaSourceFactory with its own extractors and data source factory.
     * Nothing is cached between calls.
     */
    @Override
    public Object get() {
        ExtractorsFactory extractorsFactory = new ExtractorsFactory();
        ContextDataSource.Factory dataSourceFactory = new ContextDataSource.Factory(context);
        MediaSourceFactory mediaSourceFactory = new MediaSourceFactory(dataSourceFactory,
                extractorsFactory
        );

        return mediaSourceFactory;
    }
}
