/*
 * Runnable that either places a VAST icon on a player (mode 0) or calls CL.a with a key and
 * listener (mode 1). The constructor used sets the mode, and run casts the three Object fields
 * back to the types that mode expects.
 */
package app.vast.ui;

import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;

import app.util.OrientationUtils;
import app.video.LoadListener;

import com.google.android.gms.internal.ads.CL;
import com.pubmatic.sdk.video.player.POBVastPlayer;

import java.util.ArrayList;

public final class IconPlacementTask implements Runnable {
    public final int mode;
    public final Object source;
    public final Object data;
    public final Object extra;

    public IconPlacementTask(CL cl, String key, LoadListener listener) {
        this.mode = 1;
        this.source = cl;
        this.data = key;
        this.extra = listener;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                POBVastPlayer player = (POBVastPlayer) this.extra;
                if (player.l0 == null) {
                    return;
                }
                com.pubmatic.sdk.video.vastmodels.b iconModel = (com.pubmatic.sdk.video.vastmodels.b) this.data;
                // g is scaled by 1000: g = 5 posts a kind-0 DeferredActionTask that removes the
                // icon after 5000 ms, while a g of 0 or less leaves the icon in place.
                long delayMillis = iconModel.g * 1000;
                com.pubmatic.sdk.video.player.c_2 icon = (com.pubmatic.sdk.video.player.c_2) this.source;
                if (delayMillis > 0) {
                    // The Handler binds to the calling thread's looper, so run must execute on a
                    // thread that has one.
                    new Handler().postDelayed(new DeferredActionTask(0, player, icon), delayMillis);
                }
                Context context = player.getContext();
                int width = iconModel.e;
                int height = iconModel.f;
                int dimensionPixelOffset = context.getResources().getDimensionPixelOffset(2131166992);
                int dimensionPixelOffset2 = context.getResources().getDimensionPixelOffset(2131166991);
                // Size e by f is converted with toPixels, and the icon sits at the top-left,
                // offset by the two dimension resources.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(OrientationUtils.toPixels(width), OrientationUtils.toPixels(height));
                layoutParams.leftMargin = dimensionPixelOffset;
                layoutParams.topMargin = dimensionPixelOffset2;
                player.addView(icon, layoutParams);
                ArrayList arrayList = iconModel.c;
                if (arrayList != null) {
                    // The icon's list c, when present, goes to the player only after the icon is
                    // added.
                    player.l(arrayList);
                    break;
                }
                break;
            default:
                ((CL) this.source).a((String) this.data, (LoadListener) this.extra, null);
                break;
        }
    }

    public IconPlacementTask(POBVastPlayer player, com.pubmatic.sdk.video.player.c_2 icon, com.pubmatic.sdk.video.vastmodels.b iconModel) {
        this.mode = 0;
        this.extra = player;
        this.source = icon;
        this.data = iconModel;
    }
}
