/*
 * Adapts one target object to several callback interfaces, with index choosing the listener-event
 * behaviour. consume hands caption data to the target's caption outputs, accept caches campaigns
 * on the target client, and invoke reports playback state or casts to ItemHolder. Each method
 * casts target to the type it needs, so the target must match the interface the Dispatcher is used
 * through.
 */
package app.media2;

import app.playback.metrics.ItemHolder;

import caching.CachedCampaigns;

import campaigns.CampaignsResponse;

import extractor.CaptionUtil;

import mediacommon.ByteReader;
import mediacommon.ListenerSet;

import messaging.CampaignCacheClient;

import player.PlaybackInfo;
import player.PlayerListener;

import reactive.Consumer;

import scheduling.Scheduler;

import sei.SeiQueue;

public final class Dispatcher implements SeiQueue.SeiConsumer, Consumer, Scheduler.Listener, ListenerSet.Event {
    public final int index;
    public final Object target;

    public Dispatcher(ItemHolder.State state, Object obj, long time) {
        // This constructor fixes index at 3, which invoke handles as the ItemHolder case.
        this.index = 3;
        this.target = obj;
    }

    public Dispatcher(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public void consume(long time, ByteReader buffer) {
        // The target must be an AdDao; the buffer and its time go to that object's captionOutputs.
        CaptionUtil.consume(time, buffer, ((AdDao) this.target).captionOutputs);
    }

    /**
     * Converts the received CampaignsResponse and stores it as the target client's cachedResponse,
     * replacing any earlier value.
     */
    @Override
    public void accept(Object obj) {
        ((CampaignCacheClient) this.target).cachedResponse = CachedCampaigns.from((CampaignsResponse) obj);
    }

    @Override
    public void invoke(Object listener) {
        // Index 2 needs a PlaybackInfo target and passes its state to the listener; any other
        // index only casts the listener.
        switch (this.index) {
            case 2:
                ((PlayerListener) listener).onStateChanged(((PlaybackInfo) this.target).state);
                return;
            default:
                ((ItemHolder) listener).getClass();
                return;
        }
    }
}
