/*
 * Wraps one payload for two uses. accept completes the payload as a CompletionSource with the
 * given value, and invoke delivers the payload as Metadata to a player listener. The payload must
 * have the type the method casts it to, or a ClassCastException follows.
 */
package app.support;

import androidx.media3.common.Metadata;

import events.EventDispatcher;

import playerapi.PlayerContract;

import reactive.ValueConsumer;

import taskflow.CompletionSource;

public final class MetadataCallback implements ValueConsumer, EventDispatcher.Event {
    public final Object payload;

    public MetadataCallback(Object obj) {
        this.payload = obj;
    }

    @Override
    public void accept(Object obj) {
        CompletionSource completionSource = (CompletionSource) payload;
        completionSource.setResult(obj);
    }

    @Override
    public void invoke(Object obj) {
        PlayerContract.Listener listener = (PlayerContract.Listener) obj;
        listener.onMetadata((Metadata) payload);
    }
}
