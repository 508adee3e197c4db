// Stand-in for the ElriFen personalisation SDK's on-device request log (not served here):
// com.elrifen.impl.CommitLogImpl. Only the factory the application's start-up calls; the log keeps
// its name and holds nothing.
package com.elrifen.impl;

import android.content.Context;

public final class CommitLogImpl {

    /** Factory of named logs. */
    public static final class a_2 {
        public static CommitLogImpl a(String name, Context context) {
            return new CommitLogImpl(name);
        }
    }

    public final String name;

    private CommitLogImpl(String name) {
        this.name = name;
    }
}
