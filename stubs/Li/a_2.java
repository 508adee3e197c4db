// Stand-in for the ElriFen personalisation SDK's configuration (not served here), minified as Li.a_2.
// a is the hostname, b the app ID. The hostname is the local address (nothing is contacted); the
// app ID is empty, so the caller falls back to the package name.
package Li;

import android.content.Context;

public final class a_2 {
    public String a;
    public String b;

    public a_2(Context context) {
        this.a = "127.0.0.1";
        this.b = "";
    }
}
