/*
 * Orders byte arrays: the same reference (including two nulls) is equal, null sorts first, then
 * elements compare in turn, and a shorter prefix sorts before its longer extension.
 */
package app.signing;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator<byte[]> {
    @Override
    public int compare(byte[] lhs, byte[] rhs) {
        if (lhs != rhs) {
            if (lhs == null) {
                return -1;
            }
            if (rhs == null) {
                return 1;
            }
            int i = 0;
            while (i < Math.min(lhs.length, rhs.length)) {
                if (lhs[i] != rhs[i]) {
                    // Bytes are signed, so 0x80 (-128) sorts before 0x01.
                    return lhs[i] - rhs[i];
                }
                i++;
            }
            if (lhs.length != rhs.length) {
                return lhs.length - rhs.length;
            }
        }
        return 0;
    }
}
