/*
 * A ByteSource that loads through a DataSourceStream, resuming after bytesLoaded by narrowing the
 * requested DataSpec, and that another thread can flag as canceled.
 */
package media.chunk;

import app.stream.ByteSource;
import app.utils2.ChunkState;

import streamutil.CloseHelper;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import datasource.DataSourceStream;
import datasource.DataSpec;

public final class ProgressiveChunk extends ByteSource {

  public MediaChunkHolder chunkHolder;
  public int bytesLoaded;
  public boolean released;
  /**
   * Volatile, so a cancel() made on one thread is seen by the thread doing the load.
   */
  public volatile boolean canceled;
  public boolean loaded;

  static {
    new AtomicInteger();
  }

  public void loadChunk(DataSourceStream stream, DataSpec spec,
      boolean fork)
      throws IOException {
    DataSpec loadSpec = spec;
    long position = this.bytesLoaded;
    // Remaining length after the bytes already loaded, while an unbounded spec (-1) stays -1; e.g.
    // length 1000 with 300 loaded gives 700, starting at spec.position + 300.
    long length = spec.length != -1 ? (spec.length - position) : -1;
    // A new spec is built only when resuming, because with bytesLoaded 0 the computed length
    // always equals spec.length.
    if (position != 0 || spec.length != length) {
      loadSpec = new DataSpec(spec.uri, spec.httpMethod, spec.httpBody, spec.httpRequestHeaders, spec.position + position, length, spec.key, spec.flags);
    }
    try {
      // The length returned by open replaces the computed one.
      length = stream.open(loadSpec);
      if (fork) {
        throw null;
      }
      ChunkState state = new ChunkState(stream, loadSpec.position, length);
      if (this.chunkHolder == null) {
        state.bufferOffset = 0;
        throw null;
      }
      throw null;
    } finally {
      // The stream is closed quietly on every exit, including the exceptions thrown above.
      CloseHelper.closeQuietly(stream);
    }
  }

  @Override
  public void cancelLoad() throws IOException {
    throw null;
  }

  @Override
  public void cancel() {
    canceled = true;
  }

}
