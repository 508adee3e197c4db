// Stand-in for the install-referrer client the ElriFen personalisation SDK uses (not served here),
// minified as f9.a_2. There is no install-referrer service here: the connection never starts, so the
// listener is never called.
package f9;

import android.content.Context;

public final class a_2 {
    public final Context a;

    public a_2(Context context) {
        this.a = context;
    }

    /** Starts the connection to the referrer service; there is none, so nothing happens. */
    public void A1(r9.e_2 listener) {
    }
}
