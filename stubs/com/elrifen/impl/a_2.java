// Stand-in for the ElriFen personalisation SDK's profile cache (not served here), minified as
// com.elrifen.impl.a_2. Only the loader the application's start-up calls; the cache starts empty.
package com.elrifen.impl;

import android.content.Context;

public final class a_2 {

    /** Loader of the cache. */
    public static final class a_3 {
        public static a_2 a(Context context) {
            return new a_2();
        }
    }
}
