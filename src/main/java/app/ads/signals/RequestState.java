/*
 * Holds bookkeeping for one request: the config it was made with, its request id, start time in
 * milliseconds, plannedTTS, and a cancelled flag that starts false and can be set atomically
 * across threads.
 */
package app.ads.signals;

import config.AdRequestConfig;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RequestState {
    public final AdRequestConfig listener;
    public final String requestId;
    public final long tStart;
    public final int plannedTTS;
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public RequestState(AdRequestConfig adRequestConfig, String str, long millis, int plannedTTS) {
        this.listener = adRequestConfig;
        this.requestId = str;
        this.tStart = millis;
        this.plannedTTS = plannedTTS;
    }
}
