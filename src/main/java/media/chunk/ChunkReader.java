/*
 * Holds the track selection used when counting and reading samples from a ProgressiveChunk;
 * ChunkBuffer is a CancelableReader that carries a raw byte array.
 */
package media.chunk;

import app.stream.CancelableReader;
import app.stream.Cursor2;

import trackselection.TrackSelection;

public final class ChunkReader {

  public TrackSelection trackSelection;


  public int countSamples(ProgressiveChunk c) {
    throw null;
  }

  public Cursor2[] readSamples(ProgressiveChunk c, long pos) {
    throw null;
  }

  public static final class ChunkBuffer extends CancelableReader {

      public byte[] data;

  }

}
