// Stand-in for the ElriFen personalisation SDK's install-referrer listener (not served here),
// minified as r9.e_2; it holds the referrer client and the ElriFen client it reports to.
package r9;

import com.elrifen.impl.ElriFenClientImpl;

public final class e_2 {
    public final f9.a_2 a;
    public final ElriFenClientImpl b;

    public e_2(f9.a_2 referrerClient, ElriFenClientImpl client) {
        this.a = referrerClient;
        this.b = client;
    }
}
