/*
 * Decodes variable-length integers whose first byte's highest set bit gives the total length, from
 * one to eight bytes. position records whether the first byte of the current varint has already
 * been consumed.
 */
package app.cache.ebml;

import java.io.IOException;

import extractor.StreamInput;

public final class VarintParser {
	public final byte[] buffer;
	public int position;
	public int varintLength;

	public static final long[] lengthMasks = new long[] {
			0x80L,
			0x40L,
			0x20L,
			0x10L,
			0x8L,
			0x4L,
			0x2L,
			0x1L
	};

	public VarintParser() {
		buffer = new byte[8];
	}

	// Returns -1 at the end of input and -2 when the varint is longer than maxLength.
	public final long readVarintValue(StreamInput input, boolean allowEndOfInput, boolean removeMask, int maxLength) throws IOException {
		// If the trailing read below throws, position stays 1, so the next call resumes with the
		// stored first byte and length.
		if (position == 0) {
			if (!input.readFully(buffer, 0, 1, allowEndOfInput)) {
				return -1;
			}
			varintLength = lengthFromMask(buffer[0] & 0xFF);
			if (varintLength == -1) {
				throw new IllegalStateException("No valid varint length mask found");
			}
			position = 1;
		}

		if (varintLength > maxLength) {
			// The remaining bytes of the oversized varint are left unread in the input.
			position = 0;
			return -2;
		}

		if (varintLength != 1) {
			input.readFully(buffer, 1, varintLength - 1, false);
		}
		position = 0;

		return bytesToLong(buffer, varintLength, removeMask);
	}

	public static long bytesToLong(byte[] bytes, int length, boolean stripLengthMask) {
		long mask = 0xFFL;

		long value = bytes[0] & mask;
		if (stripLengthMask) {
			// With bytes 0x40 0x05 the length is 2, and clearing 0x40 gives 5; without stripping,
			// the result is 0x4005.
			value &= ~lengthMasks[length - 1];
		}

		for (int i = 1; i < length; i++) {
			value = (value << 8) | (bytes[i] & mask);
		}

		return value;
	}

	public static int lengthFromMask(int mask) {
		for (int i = 0; i < lengthMasks.length; i++) {
			if ((mask & lengthMasks[i]) != 0) {
				return i + 1;
			}
		}

		return -1;
	}
}
