// Stand-in for Firebase In-App Messaging (not served here): com.google.firebase.inappmessaging.FirebaseInAppMessaging.
// Shows nothing by itself: only campaigns the app holds (handed over with addCampaign) are shown,
// each when its trigger event is logged (analytics events, triggerEvent, and "app_launch" /
// "on_foreground" when a display component is set), to the display component the app set, once
// per process unless it is a test message. Impressions, clicks and dismissals are recorded in memory.
package com.google.firebase.inappmessaging;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FirebaseInAppMessaging {

    private static FirebaseInAppMessaging instance;

    private final List<Campaign> campaigns = new ArrayList<>();
    private final Set<String> shownCampaignIds = new HashSet<>();
    private final List<String> interactions = new ArrayList<>();
    private FirebaseInAppMessagingDisplay displayComponent;

    private FirebaseInAppMessaging() {
    }

    public static synchronized FirebaseInAppMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseInAppMessaging();
        }
        return instance;
    }

    /** Sets the component that shows messages; app launch and foreground triggers then fire. */
    public void setMessageDisplayComponent(FirebaseInAppMessagingDisplay display) {
        synchronized (this) {
            displayComponent = display;
        }
        if (display != null) {
            triggerEvent("app_launch");
            triggerEvent("on_foreground");
        }
    }

    /** Shows the first held campaign with this trigger that has not been shown yet. */
    public void triggerEvent(String eventName) {
        FirebaseInAppMessagingDisplay display;
        Campaign chosen = null;
        synchronized (this) {
            display = displayComponent;
            if (display == null || eventName == null) {
                return;
            }
            for (Campaign campaign : campaigns) {
                String id = campaign.message.getCampaignMetadata().getCampaignId();
                if (campaign.triggers.contains(eventName)
                        && (campaign.message.getCampaignMetadata().getIsTestMessage() || !shownCampaignIds.contains(id))) {
                    chosen = campaign;
                    shownCampaignIds.add(id);
                    break;
                }
            }
        }
        if (chosen != null) {
            InAppMessage message = chosen.message;
            Runnable show = () -> display.displayMessage(message, new Callbacks(message));
            // Messages are shown on the main thread, as the real SDK does.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                show.run();
            } else {
                new Handler(Looper.getMainLooper()).post(show);
            }
        }
    }

    /** Stand-in only: a campaign the app holds, shown on the first of its trigger events. */
    public synchronized void addCampaign(InAppMessage message, String... triggerEvents) {
        Set<String> triggers = new HashSet<>();
        Collections.addAll(triggers, triggerEvents);
        campaigns.add(new Campaign(message, triggers));
    }

    /** Stand-in only: drops every held campaign and what was shown. */
    public synchronized void removeAllCampaigns() {
        campaigns.clear();
        shownCampaignIds.clear();
    }

    /** Stand-in only: "impression:<id>", "click:<id>:<url>", "dismiss:<id>:<type>", "error:<id>:<reason>". */
    public synchronized List<String> getRecordedInteractions() {
        return Collections.unmodifiableList(new ArrayList<>(interactions));
    }

    private synchronized void record(String interaction) {
        interactions.add(interaction);
    }

    private static final class Campaign {
        final InAppMessage message;
        final Set<String> triggers;

        Campaign(InAppMessage message, Set<String> triggers) {
            this.message = message;
            this.triggers = triggers;
        }
    }

    private final class Callbacks implements FirebaseInAppMessagingDisplayCallbacks {
        private final String campaignId;

        Callbacks(InAppMessage message) {
            campaignId = message.getCampaignMetadata().getCampaignId();
        }

        @Override
        public Task<Void> impressionDetected() {
            record("impression:" + campaignId);
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> messageDismissed(InAppMessagingDismissType dismissType) {
            record("dismiss:" + campaignId + ":" + dismissType);
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> messageClicked(Action action) {
            record("click:" + campaignId + ":" + (action != null ? action.getActionUrl() : null));
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> displayErrorEncountered(InAppMessagingErrorReason errorReason) {
            record("error:" + campaignId + ":" + errorReason);
            return Tasks.forResult(null);
        }
    }
}
