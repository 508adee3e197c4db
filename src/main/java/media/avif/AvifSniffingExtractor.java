/*
 * Media3 Extractor that accepts input by comparing two peeked 4-byte header words against fixed
 * constants, and hands read, seek and init to a SingleSampleExtractor set up for "image/avif". The
 * framework calls sniff to choose an extractor before read is used.
 */
package media.avif;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;

import java.io.IOException;

public final class AvifSniffingExtractor implements Extractor {
    /**
     * 4-byte scratch buffer reused for each peeked word.
     */
    public final ParsableByteArray scratch = new ParsableByteArray(4);
    public final SingleSampleExtractor delegate = new SingleSampleExtractor(-1, -1, "image/avif");

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        DefaultExtractorInput extractorInput = (DefaultExtractorInput) input;
        // Skips the first 4 bytes; because each peekFully moves the peek position on, the two
        // checks read bytes 4 to 7 and then 8 to 11.
        extractorInput.advancePeekPosition(4, false);
        ParsableByteArray header = this.scratch;
        header.reset(4);
        // With allowEndOfInput false, input shorter than the needed bytes makes peekFully throw
        // EOFException instead of returning false.
        extractorInput.peekFully(header.getData(), 0, 4, false);
        // The word is read as unsigned; a mismatch rejects without peeking the second word.
        if (header.readUnsignedInt() != 1718909296) {
            return false;
        }
        // reset(4) rewinds the read position so readUnsignedInt reads the newly peeked bytes.
        header.reset(4);
        extractorInput.peekFully(header.getData(), 0, 4, false);
        return header.readUnsignedInt() == 1635150182;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        return this.delegate.read(input, seekPosition);
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.delegate.seek(position, timeUs);
    }

    @Override
    public final void release() {
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.delegate.init(output);
    }
}
