/*
 * Groups the data source, load control and clock that a chunk needs into one object whose fields
 * never change after construction; ProgressiveChunk keeps one as chunkHolder. DEFAULT_FACTORY is a
 * single ChunkFactory shared by every instance.
 */
package media.chunk;

import app.utils2.ChunkFactory;
import app.utils2.DataSource2;

import playback.LoadControl;

import timing.Clock;

public final class MediaChunkHolder
{

    public static final ChunkFactory DEFAULT_FACTORY = new ChunkFactory();

    public final DataSource2 source;
    public final LoadControl loadControl;

    public final Clock clock;


    public MediaChunkHolder(
            DataSource2 source,
            LoadControl loadControl,
            Clock clock)
    {
        this.source = source;
        this.loadControl = loadControl;
        this.clock = clock;
    }

}
