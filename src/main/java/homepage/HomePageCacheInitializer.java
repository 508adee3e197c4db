/*
 * Decides, once the home page config manager reports ready, whether home page caching may run, and
 * allocates an LruCache when it may. The constructor registers a one-shot listener on the
 * manager's queue. If the manager is already ready, it replays notifyReady at once, and if a
 * status is already known, it pushes that status to every queued listener. The listener's onReady
 * resolves an integer status from the monitor config, the debug modes and the home page JSON, then
 * allocates the cache only when that status is positive and the kill switch is off.
 */
package homepage;

import logging.Logger;

import limits.HomePageLimits;
import monitor.MonitorConfig;

import android.text.TextUtils;
import android.util.LruCache;

import com.taboola.android.ITBLImpl;
import com.taboola.android.Taboola;

import java.util.HashSet;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HomePageCacheInitializer {

    public static final int DEFAULT_STATUS = 0;

    public final HomePageConfigManager configManager;

    public HomePageCacheInitializer(final HomePageConfigManager configManager) {
        new HashSet<>();
        this.configManager = configManager;
        HomePageConfigListener homePageConfigListener = new HomePageConfigListener() {
            @Override
            public void onReady() {
                Logger.debug("d", "Config manager is ready" +
                        ", we can retrieve config from cache.");
                // Removing itself first makes the listener one-shot; the weakly consistent
                // iterator of ConcurrentLinkedQueue tolerates this removal while notifyReady is
                // still looping.
                configManager.listeners.remove(this);

                HomePageConfigManager manager = HomePageCacheInitializer.this.configManager;
                ITBLImpl taboolaImpl = Taboola.getTaboolaImpl();
                MonitorConfig monitorConfig = (MonitorConfig) taboolaImpl.getMonitorHelper().getConfig(11);
                int status = 0;
                // Status is resolved here when monitor config 11 exists and is enabled, or when
                // debug mode 0 is absent; otherwise it is forced to 2. A manager status already at
                // 0 leaves status at 0 and skips the JSON.
                if ((monitorConfig != null && monitorConfig.enabled) || !taboolaImpl.getDebugController().debugModes.contains(0)) {
                    if (manager.homePageStatus != 0) {
                        JSONObject homePageConfig = manager.homePageConfig;
                        // A missing home page JSON yields -1, which blocks cache allocation below.
                        if (homePageConfig == null) {
                            status = -1;
                        } else {
                            Object statusValue;
                            // A conditional matching this SDK version and/or app id overrides the default status.
                            resolveStatus: {
                                // The override list is used only when the key exists and holds a
                                // non-empty array; otherwise the top-level homePageStatus applies.
                                if (homePageConfig.opt("conditionalOverride") != null) {
                                    JSONArray conditionals = manager.homePageConfig.optJSONArray("conditionalOverride");
                                    if (conditionals == null || conditionals.length() == 0) {
                                        Logger.verbose("c", "Conditionals are empty, returning default status");
                                        statusValue = manager.homePageConfig.opt("homePageStatus");
                                    } else {
                                        // The first matching entry wins, and an entry that is not
                                        // a JSON object is logged and skipped. If no entry
                                        // matches, the top-level status is the fallback.
                                        for (int index = 0; index < conditionals.length(); index++) {
                                            try {
                                                JSONObject conditional = conditionals.getJSONObject(index);
                                                String sdkVersion = conditional.optString("sdkv");
                                                String appId = conditional.optString("appid");
                                                boolean appIdEmpty = TextUtils.isEmpty(appId);
                                                String packageName = manager.packageName;
                                                boolean matches;
                                                // An entry with both sdkv and appid must match both,
                                                // an entry with one must match that one, and an
                                                // entry with neither never matches; e.g.
                                                // {"appid":"x"} matches whenever packageName is x.
                                                if (!appIdEmpty && !TextUtils.isEmpty(sdkVersion)) {
                                                    matches = sdkVersion.equals("4.0.9") && appId.equals(packageName);
                                                } else if (!TextUtils.isEmpty(appId)) {
                                                    matches = appId.equals(packageName);
                                                } else if (!TextUtils.isEmpty(sdkVersion)) {
                                                    matches = sdkVersion.equals("4.0.9");
                                                } else {
                                                    matches = false;
                                                }
                                                if (matches) {
                                                    Logger.debug("c", "Found matching condition, override default state");
                                                    statusValue = conditional.opt("homePageStatus");
                                                    break resolveStatus;
                                                }
                                            } catch (Throwable e) {
                                                Logger.verbose("c", "Unable to get conditional checking next one");
                                            }
                                        }
                                        Logger.debug("c", "unable to get conditional, returning default status");
                                        statusValue = manager.homePageConfig.opt("homePageStatus");
                                    }
                                } else {
                                    Logger.debug("c", "unable to get conditional, returning default status");
                                    statusValue = manager.homePageConfig.opt("homePageStatus");
                                }
                            }
                            // Only String and Integer values are accepted: "3" parses to 3, while
                            // "abc", a Double such as 3.0, or a missing value gives -1.
                            if (statusValue != null) {
                                if (statusValue instanceof String) {
                                    try {
                                        status = Integer.parseInt((String) statusValue);
                                    } catch (Throwable e) {
                                        status = -1;
                                    }
                                } else if (statusValue instanceof Integer) {
                                    status = (Integer) statusValue;
                                } else {
                                    status = -1;
                                }
                            } else {
                                status = -1;
                            }
                            // Only a resolved 0 is written back to the manager; other values stay
                            // local to this call.
                            if (status == 0) {
                                manager.homePageStatus = status;
                            }
                        }
                    }
                } else {
                    status = 2;
                }
                // Status 0 and -1 both skip allocation. The shared fraction is set to 0.05 before
                // maxCacheSize() is read.
                if (!Taboola.getTaboolaImpl().isKillSwitchEnabled(null) && status > 0) {
                    HomePageLimits.cacheSizeFraction = 0.05F;
                    int maxCacheSize = HomePageLimits.maxCacheSize();
                    new LruCache<>(maxCacheSize);
                } else {
                    Logger.debug("d", "HomePage isn't allowed to work, no cache allocation is performed");
                }
            }

            @Override
            public void onError(String msg) {
                configManager.listeners.remove(this);
            }

            @Override
            public void onStatusResolved(int status) {

            }
        };
        // The listener is a fresh object with identity equality, so contains() is false and it is
        // always added.
        ConcurrentLinkedQueue<HomePageConfigListener> listenersList = configManager.listeners;
        if (!listenersList.contains(homePageConfigListener)) {
            listenersList.add(homePageConfigListener);
            // If the manager became ready before this constructor ran, replaying notifyReady
            // reaches every queued listener, or sends an error to all of them when the home page
            // JSON is null.
            if (configManager.ready) {
                configManager.notifyReady();
            }
            // A status other than -1 is pushed to every queued listener, not just the new one.
            if (configManager.homePageStatus != -1) {
                for (HomePageConfigListener listener : listenersList) {
                    listener.onStatusResolved(configManager.homePageStatus);
                }
            }
        }
    }

}
