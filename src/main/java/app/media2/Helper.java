/*
 * Gathers arithmetic and string helpers with callback roles, some of them chosen by index.
 * createExtractors builds one extractor depending on index, then and apply adapt task and campaign
 * results, onFailure logs the message, and invoke casts its listener to ItemHolder.
 */
package app.media2;

import app.playback.metrics.ItemHolder;

import basic.BasicExtractor;

import campaigns.CampaignsResponse;

import com.google.ads.interactivemedia.v3.internal.zzabw;
import com.google.android.gms.internal.atv_ads_framework.N_2;

import extractor.Extractor;
import extractor.ExtractorFactory;

import logs.AppLogging;

import mediacommon.ListenerSet;

import pending.PendingWork;

import reactive.Function;

import subtitles.SubtitleParser;

import tasks.OnFailureListener;
import tasks.SuccessContinuation;
import tasks.Task;
import tasks.Tasks;

public final class Helper implements ExtractorFactory, Function, SuccessContinuation, OnFailureListener, ListenerSet.Event {
    public final int index;

    public Helper(int id) {
        this.index = id;
    }

    public Helper(ItemHolder.State state, Exception exc) {
        // Fixes index at 4, which createExtractors treats like any non-zero index.
        this.index = 4;
    }

    public static int sumSizes(int sizeBytes, int headerSize, int padding) {
        return zzabw.q(sizeBytes) + headerSize + padding;
    }

    public static int scaleOffset(int position, int scale, int sampleRate, int offset) {
        // Integer division truncates before offset is added: (441, 1000, 44100, 5) gives 441000 /
        // 44100 + 5 = 15. A product past int range overflows, and a sampleRate of 0 throws
        // ArithmeticException.
        return (position * scale) / sampleRate + offset;
    }

    public static String joinStrings(String first, String separator, String second, StringBuilder sb) {
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        // Returns sb's whole content, so any text already in sb leads the result.
        return sb.toString();
    }

    public static int computeSize(int numSamples, int channels, int overhead) {
        return N_2.d0(numSamples) * channels + overhead;
    }

    @Override
    public Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.b configData = (com.google.firebase.remoteconfig.internal.b) obj;
        // The config argument is only cast; the continuation yields an already completed task with
        // a null result.
        return Tasks.forResult(null);
    }

    @Override
    public Object apply(Object obj) {
        CampaignsResponse response = (CampaignsResponse) obj;
        return response.campaigns();
    }

    /**
     * Releases the handle held by the given pending item, which must be a PendingWork.Item.
     */
    public void handleResult(Object obj) {
        ((PendingWork.Item) obj).handle.release();
    }

    @Override
    public Extractor[] createExtractors() {
        // Index 0 yields an AdInsertCallable with the default subtitle factory and flag 16, and
        // every other index yields a BasicExtractor; each call creates new instances.
        switch (this.index) {
            case 0:
                return new Extractor[]{new AdInsertCallable(SubtitleParser.Factory.DEFAULT, 16)};
            default:
                return new Extractor[]{new BasicExtractor()};
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // getLocalizedMessage may return null, which string concatenation prints as "null".
        AppLogging.INSTANCE.error("Failure " + exc.getLocalizedMessage());
    }

    @Override
    public void invoke(Object listener) {
        ((ItemHolder) listener).getClass();
    }
}
