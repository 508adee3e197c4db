/*
 * Tracks the music stream volume as a fraction from 0 to 1 on each content change. When the
 * fraction differs from the stored one, it saves the new value in the shared VolumeState and calls
 * setDeviceVolume through NativeBridge on each registered impression's web view. onChange drives
 * the flow: getNormalizedVolume reads the level, and only a new value reaches
 * pushVolumeToWebViews. The volume field starts at 0, so a first change that reads silence pushes
 * nothing.
 */
package app.volume2;

import Ag.ImpressionRegistry;
import Ag.NativeBridge;
import Ag.VolumeState;

import Cg.ViewableState;

import Cl.ContextHolder;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Collection;
import java.util.Collections;

import yg.ImpressionEntry;

public final class VolumeObserver extends ContentObserver {

    public final Context context;
    public final AudioManager audioManager;
    public float volume;
    public final ContextHolder callback;
    public final VolumeState state;


    public VolumeObserver(
            Handler handler,
            Context context,
            ContextHolder callback,
            VolumeState state
    ) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.callback = callback;
        this.state = state;
    }

    public final float getNormalizedVolume() {
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // A muted stream or an unknown maximum reads as silence.
        if (maxVolume > 0
                && currentVolume > 0) {
            // For example, a current level of 7 over a maximum of 15 gives about 0.467. The next
            // line caps any ratio above 1.
            float normalizedValue = (float) currentVolume / (float) maxVolume;
            return normalizedValue > 1 ? 1 : normalizedValue;
        } else {
            return 0.0f;
        }
    }

    public final void pushVolumeToWebViews() {
        float actual = volume;
        state.volume = actual;
        // When the state has no registry yet, it falls back to the ImpressionRegistry singleton
        // and keeps it.
        if (state.registry == null) {
            state.registry = ImpressionRegistry.INSTANCE;
        }
        Collection<ImpressionEntry> impressions = state.registry.entries;
        // The loop walks a read-only view, which still reflects the live entries rather than a
        // snapshot.
        Collection<ImpressionEntry> copy = Collections.unmodifiableCollection(impressions);
        for (ImpressionEntry impression : copy) {
            ViewableState viewableState = impression.viewableState;
            NativeBridge.INSTANCE.callMethod(
                    viewableState.getWebView(),
                    "setDeviceVolume",
                    actual,
                    viewableState.id
            );
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);

        float newVolume = getNormalizedVolume();
        // Floats are compared exactly, so repeated notifications at the same level are dropped
        // without pushing.
        if (newVolume != volume) {
            volume = newVolume;
            pushVolumeToWebViews();
        }
    }
}
