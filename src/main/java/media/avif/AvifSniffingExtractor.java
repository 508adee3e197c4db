package media.avif;

import Q2.z_2;

import java.io.IOException;

import o3.B_2;
import o3.E_2;
import o3.i_2;
import o3.m;
import o3.n_2;
import o3.o_2;

public final class AvifSniffingExtractor implements m {
    public final z_2 scratch = new z_2(4);
    /**
     * All actual extraction is delegated to this instance, configured with the image/avif MIME
     * type.
     */
    public final E_2 delegate = new E_2(-1, -1, "image/avif");

    @Override // o3.m
    public final boolean e(n_2 input) throws IOException {
        i_2 extractorInput = (i_2) input;
        // Skips the first four bytes by peeking, so the check starts at offset 4 without consuming
        // input.
        extractorInput.m(4, false);
        z_2 header = this.scratch;
        header.C(4);
        extractorInput.c(header.a, 0, 4, false);
        // The first four bytes read are compared with a fixed integer; any mismatch rejects the
        // input.
        if (header.v() != 1718909296) {
            return false;
        }
        header.C(4);
        extractorInput.c(header.a, 0, 4, false);
        // Only accepted when the second four bytes also match a fixed integer.
        return header.v() == 1635150182;
    }

    @Override // o3.m
    public final int f(n_2 input, B_2 seekPosition) throws IOException {
        return this.delegate.f(input, seekPosition);
    }

    @Override // o3.m
    public final void g(long position, long timeUs) {
        this.delegate.g(position, timeUs);
    }

    @Override // o3.m
    public final void j() {
    }

    @Override // o3.m
    public final void m(o_2 output) {
        this.delegate.m(output);
    }
}
