/*
 * Adapts one target to a transform, a codec score and a success callback, and each of these casts
 * target to a different type. apply returns the track unchanged, score rates codecs against a
 * Format target, and onSuccess forwards the result to a MuidCallback target.
 */
package app.media2;

import app.firebase.support.MuidCallback;

import base.Transform;

import codec.CodecInfo;
import codec.CodecSelector;

import player.Format;

import tasks.OnSuccessListener;

public final class Handler2 implements Transform, OnSuccessListener, CodecSelector.ScoreProvider {
    public final Object target;

    public Handler2(Object obj) {
        this.target = obj;
    }

    @Override
    public Object apply(Object obj) {
        Track track = (Track) obj;
        ((AdDao) this.target).getClass();
        return track;
    }

    @Override
    public int score(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        Format format = (Format) this.target;
        // Scores 1 when the codec's MIME type equals the format's sample type or its alternative
        // and the codec supports the format; a matching type on an unsupported format still gives
        // 0.
        if ((codecInfo.mimeType.equals(format.sampleMimeType) || codecInfo.mimeType.equals(CodecSelector.alternativeMimeType(format))) && codecInfo.isFormatSupported(format, false)) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onSuccess(Object obj) {
        ((MuidCallback) this.target).invoke(obj);
    }
}
