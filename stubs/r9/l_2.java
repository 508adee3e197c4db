// Stand-in for a part of the ElriFen personalisation SDK (not served here), minified as r9.l_2, that
// the client keeps from its set-up; it holds only the context and client it was made with.
package r9;

import android.content.Context;

import com.elrifen.impl.ElriFenClientImpl;

public final class l_2 {
    public final Context a;
    public final ElriFenClientImpl b;

    public l_2(Context context, ElriFenClientImpl client) {
        this.a = context;
        this.b = client;
    }
}
