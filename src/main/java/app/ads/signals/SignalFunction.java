/*
 * Builds a JSON signal payload from the view model's native ad views and hands it to a signal
 * handler under a fixed event name. When applied, it stores the received handler in the first slot
 * of the shared array. It then collects asset, ad-view, scroll-view and lock-screen signals and
 * returns the handler's future for that payload.
 */
package app.ads.signals;

import android.content.Context;

import com.google.android.gms.internal.ads.TR;
import com.google.android.gms.internal.ads.nx;
import com.google.android.gms.internal.ads.zzbuc;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalFunction implements TR {
    public final StoryDetailsViewModel viewModel;
    public final nx[] signalsArray;
    public final String eventName;

    public SignalFunction(StoryDetailsViewModel storyDetailsViewModel, nx[] nxVarArr, String str) {
        this.viewModel = storyDetailsViewModel;
        this.signalsArray = nxVarArr;
        this.eventName = str;
    }

    @Override // com.google.android.gms.internal.ads.TR
    public final oe.h_2 a(Object obj) throws JSONException {
        nx nxVar = (nx) obj;
        StoryDetailsViewModel storyDetailsViewModel = this.viewModel;
        // The array must have at least one slot. The handler is stored before any JSON is built,
        // so it stays reachable even if building the payload throws JSONException.
        this.signalsArray[0] = nxVar;
        Context context = storyDetailsViewModel.context;
        zzbuc zzbucVar = storyDetailsViewModel.nativeAdViews;
        Map map = zzbucVar.b_4;
        // The same view map is passed as both map arguments.
        JSONObject c = xc.D_2.c(context, map, map, zzbucVar.a, null);
        JSONObject f = xc.D_2.f(storyDetailsViewModel.context, storyDetailsViewModel.nativeAdViews.a);
        JSONObject e = xc.D_2.e(storyDetailsViewModel.nativeAdViews.a);
        JSONObject d = xc.D_2.d(storyDetailsViewModel.context, storyDetailsViewModel.nativeAdViews.a);
        JSONObject jSONObject2 = new JSONObject();
        jSONObject2.put("asset_view_signal", c);
        jSONObject2.put("ad_view_signal", f);
        jSONObject2.put("scroll_view_signal", e);
        jSONObject2.put("lock_screen_signal", d);
        // Only the custom-rendered click event gets a click signal, built from the view model's
        // click and touch positions. Any other event name sends just the four view signals.
        if ("google.afma.nativeAds.getPublisherCustomRenderedClickSignals".equals(this.eventName)) {
            jSONObject2.put("click_signal", xc.D_2.b(null, storyDetailsViewModel.context, storyDetailsViewModel.clickPosition, storyDetailsViewModel.touchPosition));
        }
        return nxVar.a(this.eventName, jSONObject2);
    }
}
