/*
 * Holds the state an EBML element reader shares: a stack of id and size headers, a varint parser,
 * the current element's id, size and state, and a listener.
 */
package app.cache.ebml;

import processor.EbmlListener;

import java.io.IOException;
import java.util.ArrayDeque;

import extractor.StreamInput;

public final class ElementReader {
	public final byte[] buffer = new byte[8];

	public static final class ElementHeader {
		public final int id;
		public final long size;

		public ElementHeader(int id, long size) {
			this.id = id;
			this.size = size;
		}
	}

	public final ArrayDeque<ElementHeader> elementStack = new ArrayDeque<>();
	public final VarintParser varintParser = new VarintParser();
	public int state;
	public int elementId;
	public long elementSize;
	public EbmlListener listener;

	// Reads a big-endian unsigned value of blockSize bytes.
	public final long read(StreamInput input, int blockSize) throws IOException {
		input.readFully(buffer, 0, blockSize, false);

		long mask = 0xFF;
		long value = 0;
		for (int i = 0; i < blockSize; i++) {
			// Bytes 0x01 0x02 give 258, and the mask stops negative bytes from sign-extending.
			// blockSize must not exceed the 8-byte buffer.
			value = (value << 8) | (buffer[i] & mask);
		}

		return value;
	}
}
