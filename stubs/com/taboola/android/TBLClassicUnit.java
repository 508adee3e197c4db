// Stand-in for the Taboola SDK (not served here): com.taboola.android.TBLClassicUnit, the view that
// shows a Taboola feed unit. It stays empty: no recommendation is ever fetched.
package com.taboola.android;

import android.content.Context;
import android.widget.FrameLayout;

public class TBLClassicUnit extends FrameLayout {
    public TBLClassicUnit(Context context) {
        super(context);
    }

    public void fetchContent() {
    }
}
