/*
 * Turns content-change callbacks into a music-stream volume fraction and forwards it to listeners.
 * onChange reads the level through getVolumeLevel and, only when it differs from currentVolume,
 * stores it and calls pushVolume, which writes it into the sink and calls setDeviceVolume for each
 * listener.
 */
package app.volume;

import Ai.d_2;

import Jg.e_2;

import Kg.f_2;
import Kg.a_2;

import S0.c_2;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Collections;

public final class VolumeObserver extends ContentObserver {
	public final Context context;
	public final AudioManager audioManager;
	public final c_2 volumeState;
	public final f_2 volumeSink;
	public float currentVolume;

	public VolumeObserver(Handler handler, Context context, c_2 audioSource, f_2 volumeHolder) {
		super(handler);
		this.context = context;
		this.audioManager = (AudioManager) context.getSystemService("audio");
		this.volumeState = audioSource;
		this.volumeSink = volumeHolder;
	}

	public final float getVolumeLevel() {
		int volume = this.audioManager.getStreamVolume(3);
		int max = this.audioManager.getStreamMaxVolume(3);
		this.volumeState.getClass();
		// A max of zero or less returns 0 before any division; volume 7 of max 15 gives about
		// 0.467.
		if (max <= 0 || volume <= 0) return 0.0f;
		float level = (float) volume / max;
		return level > 1.0f ? 1.0f : level;
	}

	public final void pushVolume() {
		float volume = this.currentVolume;
		f_2 sink = this.volumeSink;
		sink.a = volume;
		// An unset d is filled with a_2.c before its listeners are walked.
		if (sink.d == null) sink.d = a_2.c;
		for (Object item : Collections.unmodifiableCollection(sink.d.b)) {
			e_2 l = (e_2) item;
			d_2.d(l.e.f(), "setDeviceVolume", volume);
		}
	}

	@Override
	public final void onChange(boolean selfChange) {
		super.onChange(selfChange);
		float level = getVolumeLevel();
		// Exact float comparison skips repeat notifications that leave the level unchanged.
		if (level == this.currentVolume) return;
		this.currentVolume = level;
		pushVolume();
	}
}
