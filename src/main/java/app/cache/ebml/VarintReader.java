/*
 * Decodes a varint from peeked bytes, clears its length marker bit and adds its byte count to
 * bytesRead; a zero first byte returns Long.MIN_VALUE.
 */
package app.cache.ebml;

import buffer.ScratchBuffer;

import java.io.IOException;

import extractor.StreamInput;

public final class VarintReader {
	public final ScratchBuffer scratch;
	public int bytesRead;

	public VarintReader() {
		this.scratch = new ScratchBuffer(8);
	}

	public final long readVarint(StreamInput input) throws IOException {
		input.peekFully(scratch.data, 0, 1, false);
		int firstByte = scratch.data[0] & 0xFF;

		if (firstByte == 0) {
			return Long.MIN_VALUE;
		}

		// The leading zero bits of the first byte give the number of extra bytes.
		int len;
		int mask = 0x80;
		for (len = 0; (firstByte & mask) == 0; len++) {
			mask >>= 1;
		}

		firstByte &= ~mask;
		input.peekFully(scratch.data, 1, len, false);

		// For 0x41 0x02, len is 1 and clearing the marker 0x40 leaves 1, so the value is (1 << 8)
		// + 2 = 258 and bytesRead grows by 2.
		int value = firstByte;
		for (int i = 0; i < len; i++) {
			value = (value << 8) + (scratch.data[i + 1] & 0xFF);
		}

		bytesRead += len + 1;
		return value;
	}
}
