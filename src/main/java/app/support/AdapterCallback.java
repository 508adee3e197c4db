/*
 * Adapts one target object to several callback interfaces; each interface method casts that target
 * to the type it needs. The kind field matters only in onSuccess. onAvailable puts a resolved
 * value into a DeferredAnalyticsConnector's delegate. apply clamps its input to an RgbModel's
 * range before running its transfer curve. updateRefreshRate works out vsync timings for a
 * FrameReleaseHelper. obtain delegates to a ValueFactory.
 */
package app.support;

import android.view.Display;

import androidx.credentials.playservices.HiddenActivity;

import callbacks.ResultCallback;

import colormodel.RgbModel;
import colormodel.TransferFunction;

import com.google.firebase.messaging.FirebaseMessaging;

import deferral.PendingValue;
import deferral.ValueSource;

import logging.Logger;

import mathutil.MathUtils;

import messaging.TopicSyncTask;

import provision.ValueFactory;

import supply.Suppliers;

import taskflow.SuccessListener;

import video.FrameReleaseHelper;

public final class AdapterCallback
        implements PendingValue.Handler,
        TransferFunction,
        SuccessListener,
        Suppliers.Source {
    /**
     * Only onSuccess reads this; 2 selects the messaging branch and any other value selects the
     * ResultCallback branch.
     */
    public final int kind;
    public final Object target;

    public AdapterCallback(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    /**
     * Replaces the connector's pending delegate with the resolved value, so from then on the
     * connector forwards its calls straight to it.
     */
    @Override // PendingValue.Handler
    public void onAvailable(ValueSource source) {
        ((DeferredAnalyticsConnector) this.target).delegate = source.get();
    }

    @Override // TransferFunction
    public double apply(double d) {
        RgbModel rgb = (RgbModel) this.target;
        // Clamping first means the transfer curve only sees values in [min, max]; with min 0 and
        // max 1, an input of 1.3 becomes transfer.apply(1.0).
        return rgb.transfer.apply(MathUtils.clamp(d, rgb.min, rgb.max));
    }

    public void updateRefreshRate(Display display) {
        FrameReleaseHelper helper = (FrameReleaseHelper) this.target;
        if (display != null) {
            // Converts the refresh rate in Hz to a frame period in nanoseconds: 60 Hz gives 1e9 /
            // 60 = 16666666 ns, and the offset is 80% of that, 13333332 ns.
            long refreshRate = (long) (1.0E9d / display.getRefreshRate());
            helper.vsyncDurationNs = refreshRate;
            helper.vsyncOffsetNs = (refreshRate * 80) / 100;
        } else {
            Logger.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // With no display, both timings get Long.MIN_VALUE + 1 in place of a measured period.
            helper.vsyncDurationNs = -9223372036854775807L;
            helper.vsyncOffsetNs = -9223372036854775807L;
        }
    }

    @Override // Suppliers.Source
    public Object obtain() {
        return ((ValueFactory) this.target).create();
    }

    @Override // SuccessListener
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 2:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                TopicSyncTask syncTask = (TopicSyncTask) obj;
                // A sync is scheduled only when f.b() holds, the store has an entry and no sync is
                // already scheduled. The flag is read under the task's own lock.
                if (firebaseMessaging.f.b() && syncTask.store.peek() != null) {
                    boolean scheduled;
                    synchronized (syncTask) {
                        scheduled = syncTask.syncScheduled;
                    }
                    if (!scheduled) {
                        syncTask.scheduleSync(0L);
                        break;
                    }
                }
                break;
            // Any kind other than 2 passes the success value straight to the target
            // ResultCallback.
            default:
                int i = HiddenActivity.c;
                ((ResultCallback) this.target).invoke(obj);
                break;
        }
    }
}
