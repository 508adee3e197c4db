/*
 * Builds a canonical byte serialization of a package name plus its signature hashes, so that two
 * sets compare equal exactly when the name and the collection of hashes match, whatever order the
 * hashes came in.
 */
package app.signing;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SignatureSet {
    public final byte[] bytes;
    public final ArrayList hashes;

    /**
     * bytes is kept by reference, while each hash is copied into the new list.
     */
    public SignatureSet(byte[] bytes, List<byte[]> list) {
        this.bytes = bytes;
        this.hashes = new ArrayList(list.size());
        for (byte[] hash : list) {
            this.hashes.add(Arrays.copyOf(hash, hash.length));
        }
    }

    public static SignatureSet create(String packageName, List<byte[]> signatureHashes) throws IOException {
        // Sorting the caller's list in place gives a fixed order, so [A, B] and [B, A] serialize
        // identically.
        Collections.sort(signatureHashes, new ByteArrayComparator());
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        // Modified UTF-8 with a two-byte length prefix; a name longer than 65535 encoded bytes
        // throws UTFDataFormatException.
        dataOutputStream.writeUTF(packageName);
        dataOutputStream.writeInt(signatureHashes.size());
        for (byte[] hash : signatureHashes) {
            dataOutputStream.writeInt(hash.length);
            dataOutputStream.write(hash);
        }
        dataOutputStream.flush();
        return new SignatureSet(byteArrayOutputStream.toByteArray(), signatureHashes);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SignatureSet.class != obj.getClass()) {
            return false;
        }
        return Arrays.equals(this.bytes, ((SignatureSet) obj).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}
