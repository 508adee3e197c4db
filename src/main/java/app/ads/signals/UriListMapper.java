/*
 * Maps a list of URIs to a new list of the same size and order. A URI gets the signal appended
 * only when the view model's host and path lists mark it as a target.
 */
package app.ads.signals;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.SO;

import java.util.ArrayList;

public final class UriListMapper implements SO {
    public final StoryDetailsViewModel viewModel;
    public final ArrayList uris;

    // Appends the signal as the "nas" parameter to every matching URI.
    @Override // com.google.android.gms.internal.ads.SO
    public final Object apply(Object obj) {
        String signal = (String) obj;
        StoryDetailsViewModel viewModel = this.viewModel;
        // A fresh list is built, so the stored input list is left as it was.
        ArrayList result = new ArrayList<>();
        ArrayList uris = this.uris;
        int size = uris.size();
        int i = 0;
        while (i < size) {
            Object item = uris.get(i);
            i++;
            Uri uri = (Uri) item;
            // A null or empty signal leaves every URI unchanged. URIs that are not targets are
            // copied through as they are.
            if (StoryDetailsViewModel.isSignalTarget(uri, viewModel.signalHosts, viewModel.signalPaths) && !TextUtils.isEmpty(signal)) {
                result.add(StoryDetailsViewModel.appendQueryParam(uri, "nas", signal));
                continue;
            }
            result.add(uri);
        }
        return result;
    }

    public UriListMapper(StoryDetailsViewModel storyDetailsViewModel, ArrayList arrayList) {
        this.viewModel = storyDetailsViewModel;
        this.uris = arrayList;
    }
}
