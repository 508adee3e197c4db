/*
 * Collects several unrelated callback implementations in one class, with `kind` choosing the
 * behaviour of `invoke` only. `parse` rebuilds a `MediaPayload` from bundle fields, `supportLevel`
 * ranks codecs by name, and `findConstructor` loads an extractor class by reflection. Failures are
 * logged, `continueWith` always yields -1, and `supports` always answers false.
 */
package app.media;

import tasks.Continuation;
import tasks.OnFailureListener;
import async.ShareCoroutine;

import extractor.AdInsertAdapter;
import extractor.ShareState;

import data.ItemEvents;
import data.ModuleDao;

import metadata.FrameDecoder;

import app.navigation.NavigationIndex;
import app.navigation.Navigator;

import bundles.BundleParser;

import items.ItemHolder;

import logging.AppLogging;

import payload.MediaPayload;

import android.os.Bundle;

import java.lang.reflect.Constructor;

import codec.CodecInfo;
import codec.CodecSelector;

import util.DeviceInfo;

public final class CodecSupportChecker implements Listeners.Event, AdInsertAdapter.Loader.ConstructorSource, Continuation, OnFailureListener, FrameDecoder.FrameFilter, CodecSelector.Ranking, BundleParser.BundleParserFactory {
    /**
     * Fixed at construction; 5 makes `invoke` expect an `ItemEvents.ViewHolderItem`, and any other
     * value makes it expect an `ItemHolder`.
     */
    public final int kind;

    public CodecSupportChecker(int i) {
        kind = i;
    }

    public static void dispatchIndex(int i, Navigator navigator) {
        navigator.navigate(new NavigationIndex(i));
    }

    @Override
    public BundleParser parse(Bundle bundle) {
        // A missing int key reads as -1, so a bundle without range fields produces start and end
        // of -1.
        int payloadKind = bundle.getInt(MediaPayload.FIELD_KIND, -1);
        int rangeStart = bundle.getInt(MediaPayload.FIELD_RANGE_START, -1);
        int rangeEnd = bundle.getInt(MediaPayload.FIELD_RANGE_END, -1);
        byte[] data = bundle.getByteArray(MediaPayload.FIELD_DATA);
        return new MediaPayload(payloadKind, data, rangeStart, rangeEnd);
    }

    @Override
    public int supportLevel(Object obj) {
        // A non-`CodecInfo` argument throws `ClassCastException` here.
        String str = ((CodecInfo) obj).name;
        // Higher ranks win, so the software codecs named by these prefixes score 1, above the
        // default 0.
        if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
            return 1;
        }
        // Only below API 26 is this decoder pushed to -1, beneath every other codec; from 26 it
        // falls through to 0.
        if (DeviceInfo.API_LEVEL < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean supports(int i, int i2, int i3, int i4, int i5) {
        return false;
    }

    @Override
    public Constructor findConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // Throws `ClassNotFoundException` when the class is absent, and `ClassCastException` from
        // `asSubclass` when it does not extend `ShareState`.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(ShareState.class).getConstructor(new Class[0]);
    }

    @Override
    public Object continueWith(ShareCoroutine shareCoroutine) {
        return -1;
    }

    @Override
    public void onFailure(Exception exc) {
        AppLogging.DEFAULT.e("FirebaseMobileIdCommand: Error getting data " + exc);
    }

    @Override
    public void invoke(Object obj) {
        // These listeners need no callback work here.
        switch (kind) {
            // The casts still throw `ClassCastException` for a wrong type, and `getClass` throws
            // for null.
            case 5:
                ((ItemEvents.ViewHolderItem) obj).getClass();
                return;
            default:
                ((ItemHolder) obj).getClass();
                return;
        }
    }

    public CodecSupportChecker(ItemHolder.Entry entry, ModuleDao dao) {
        // Sets `kind` to 6, so `invoke` takes the default `ItemHolder` branch.
        kind = 6;
    }
}
