/*
 * Waits for the shared config holder to become ready, then extracts the home page JSON object and
 * the fetch interval from it. It then passes readiness or errors to a queue of home page
 * listeners. Listeners such as the cache initializer read and write its public fields directly.
 */
package homepage;

import logging.Logger;

import callbacks.ConfigCallback;
import config.ConfigHolder;
import config.ExtraPropertyKeys;

import android.content.pm.PackageInfo;

import com.taboola.android.utils.TBLExtraProperty;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONObject;

public final class HomePageConfigManager {
    public static final int DEFAULT_VALUE = 0;

    public JSONObject homePageConfig;

    public final String packageName;

    public int cacheIntervalSeconds = 60;

    /**
     * Stays -1 until a listener writes a status; while it is -1, the cache initializer pushes no
     * onStatusResolved.
     */
    public int homePageStatus = -1;
    public final ConcurrentLinkedQueue<HomePageConfigListener> listeners;
    public boolean ready = false;

    public HomePageConfigManager(final ConfigHolder configHolder, PackageInfo packageInfo) {
        packageName = packageInfo != null ? packageInfo.packageName : null;

        listeners = new ConcurrentLinkedQueue<>();

        ConfigCallback configCallback = new ConfigCallback() {

            @Override
            public void onReady() {
                Logger.debug("c", "Config manager is ready" +
                        ", we can retrieve config from cache.");
                // Config is extracted before ready is set and listeners are notified, so any
                // listener that sees ready also sees the parsed fields.
                configHolder.callbacks.remove(this);
                retrieveHomePageConfig(configHolder);
                ready = true;
                notifyReady();
            }

            @Override
            public void onError(String msg) {
                notifyError(msg);
                configHolder.callbacks.remove(this);
            }
        };

        configHolder.callbacks.add(configCallback);
    }

    private void retrieveHomePageConfig(ConfigHolder configHolder) {
        JSONObject remoteConfig = configHolder.config;
        if (remoteConfig != null) {
            JSONObject homePageConfigObject = null;
            try {
                homePageConfigObject = remoteConfig.optJSONObject("homePage");
            } catch (Exception ex) {
                Logger.error("c", "remoteConfig | " + ex.getMessage());
            }

            // optJSONObject gives null for a missing or non-object homePage key, which later makes
            // notifyReady report an error instead of readiness.
            homePageConfig = homePageConfigObject;

            // A missing or unreadable interval keeps the current value, which is 60 seconds unless
            // changed.
            cacheIntervalSeconds = remoteConfig.optInt(ExtraPropertyKeys.keyOf(TBLExtraProperty.HP_CONFIG_FETCH_MIN_INTERVAL), cacheIntervalSeconds);
        }
    }

    public void notifyReady() {
        if (homePageConfig != null) {
            for (HomePageConfigListener listener : listeners) {
                listener.onReady();
            }
        } else {
            notifyError("Unable to extract HomePage config");
        }
    }

    public void notifyError(String msg) {
        for (HomePageConfigListener listener : listeners)
            listener.onError(msg);
    }
}
