/*
 * Sniffs an ISO base media stream by peeking box headers, so no input is consumed, to decide
 * whether a known brand or media data is present. parseContainer walks headers inside a search
 * window, descends into moov by widening that window, and stops at fragment boxes. It also checks
 * the ftyp major and compatible brands through isKnownBrand. It returns null on success, a failure
 * object for malformed sizes or unsupported brands, EmptyExtractor when nothing is recognised, and
 * a Sentinel when the fragmented state differs from what the caller expects.
 */
package app.media2;

import app.shared.SharedUtils;

import brands.UnsupportedBrands;

import extractor.ExtractorInput;
import androidx.media3.extractor.SniffFailure;

import java.io.IOException;
import java.util.Arrays;

import mediacommon.ByteReader;

import primitives.IntArrayView;

public final class BoxParser {
    /**
     * Exact brand codes matched by the loop in isKnownBrand, after the 3gp-prefix and heic tests.
     */
    public static final int[] knownBrands = {
            1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
            1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121,
            862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176,
            1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332,
            1885955686};

    /**
     * True for a brand whose top three bytes match the 3gp prefix, for heic only when acceptHeic
     * is set, or for any exact entry in knownBrands.
     */
    public static boolean isKnownBrand(int brand, boolean acceptHeic) {
        // any "3gp" brand
        if (brand >>> 8 == 3368816) return true;
        // "heic"
        if (brand == 1751476579 && acceptHeic) return true;
        for (int knownBrand : knownBrands) {
            if (knownBrand == brand) return true;
        }
        return false;
    }

    public static SniffFailure parseContainer(ExtractorInput input, boolean fragmented, boolean acceptHeic) throws IOException {
        long length = input.getLength();
        boolean lengthKnown = length != -1L;
        // Caps the window at 4096 bytes, or at the full length when it is known and smaller:
        // length -1 gives 4096, length 1000 gives 1000.
        int bytesToSearch = (int) (lengthKnown && length <= 4096L ? length : 4096L);
        ByteReader data = new ByteReader(64);
        int bytesSearched = 0;
        boolean isStartOfAtom = false;
        boolean isFragmented = false;
        while (bytesSearched < bytesToSearch) {
            data.reset(8);
            // Because end of input is allowed here, false means fewer than eight bytes remain, and
            // the scan ends without an error.
            if (!input.peekFully(data.data, 0, 8, true)) {
                break;
            }
            long atomSize = data.readUnsignedInt();
            int atomType = data.readInt();
            int headerSize;
            // A size of 1 means a 64-bit size follows the type field, which makes the header 16
            // bytes.
            if (atomSize == 1L) {
                input.peekInto(8, data.data, 8);
                data.setLimit(16);
                atomSize = data.readUnsignedLongToLong();
                headerSize = 16;
            } else {
                // Size 0 means the box runs to the end of input, and the 8 header bytes already
                // peeked are added back. When the length is unknown the size stays 0 and fails the
                // header check below.
                if (atomSize == 0L) {
                    long inputLength = input.getLength();
                    if (inputLength != -1L) {
                        atomSize = inputLength - input.getPeekPosition() + 8;
                    }
                }
                headerSize = 8;
            }
            // A size smaller than its own header is malformed, for example 4 with an 8-byte
            // header, and sniffing ends with a failure.
            if (atomSize < (long) headerSize) {
                return new SharedUtils((byte) 0, 1);
            }
            bytesSearched += headerSize;
            // "moov"
            if (atomType == 1836019574) {
                // Moov is not skipped. The window grows by its size, clamped to the known length,
                // and the next pass reads its first child header.
                bytesToSearch += (int) atomSize;
                if (lengthKnown && bytesToSearch > length) {
                    bytesToSearch = (int) length;
                }
                continue;
            }
            // "moof" or "mvex"
            if (atomType == 1836019558 || atomType == 1836475768) {
                isFragmented = true;
                break;
            }
            // "mdat"
            if (atomType == 1835295092) {
                // Media data counts as recognised content even without a matching ftyp brand.
                isStartOfAtom = true;
            }
            // Stops when this box's body would reach the window end; for example, 16 searched,
            // size 4096 and header 8 against a 4096 window gives 4104 ≥ 4096.
            if (bytesSearched + atomSize - headerSize >= bytesToSearch) {
                break;
            }
            int atomDataSize = (int) (atomSize - headerSize);
            bytesSearched += atomDataSize;
            // "ftyp"
            if (atomType == 1718909296) {
                // Ftyp must hold at least the major brand and the 4 minor-version bytes skipped
                // below.
                if (atomDataSize < 8) {
                    return new SharedUtils((byte) 0, 1);
                }
                data.reset(atomDataSize);
                input.peekInto(0, data.data, atomDataSize);
                int majorBrand = data.readInt();
                if (isKnownBrand(majorBrand, acceptHeic)) {
                    isStartOfAtom = true;
                }
                data.skipBytes(4);
                // Each remaining 4 bytes is one compatible brand, so a 20-byte body gives 3.
                int brandCount = data.bytesLeft() / 4;
                int[] brands = null;
                // Compatible brands are read only when the major brand is unknown, and reading
                // stops at the first known one.
                if (!isStartOfAtom && brandCount > 0) {
                    brands = new int[brandCount];
                    for (int i = 0; i < brandCount; i++) {
                        int brand = data.readInt();
                        brands[i] = brand;
                        if (isKnownBrand(brand, acceptHeic)) {
                            isStartOfAtom = true;
                            break;
                        }
                    }
                }
                if (!isStartOfAtom) {
                    // An ftyp with no known brand ends sniffing with an unsupported-brands result.
                    UnsupportedBrands result = new UnsupportedBrands(1);
                    if (brands != null) {
                        int size = IntArrayView.INITIAL_SIZE;
                        if (brands.length == 0) {
                            return result;
                        }
                        new IntArrayView(Arrays.copyOf(brands, brands.length));
                        return result;
                    }
                    int size = IntArrayView.INITIAL_SIZE;
                    return result;
                }
            } else if (atomDataSize != 0) {
                // Other boxes' bodies are passed over by moving the peek position.
                input.advancePeekPosition(atomDataSize);
            }
        }
        // Null means success. A mismatch with the caller's fragmented flag returns Sentinel.ON
        // when fragments appeared unexpectedly and Sentinel.OFF when they were expected but
        // absent.
        if (!isStartOfAtom) {
            return EmptyExtractor.INSTANCE;
        } else if (fragmented != isFragmented) {
            if (isFragmented) {
                return Sentinel.ON;
            }
            return Sentinel.OFF;
        }
        return null;
    }
}
