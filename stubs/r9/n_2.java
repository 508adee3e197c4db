// Stand-in for a part of the ElriFen personalisation SDK (not served here), minified as r9.n_2, that
// the client keeps from its set-up; it holds only the context it was made with.
package r9;

import android.content.Context;

public final class n_2 {
    public final Context a;

    public n_2(Context context) {
        this.a = context;
    }
}
