/*
 * Extends the native page with a map of extras by integer id and a map of home page units by
 * string key. It also filters page extra properties before they reach the parent page.
 */
package homepage;

import logging.Logger;

import config.ConfigHolder;
import monitor.MonitorHelper;
import source.ConfigSource;

import com.taboola.android.TBLPublisherInfo;
import com.taboola.android.global_components.advertisingid.TBLAdvertisingIdInfo;
import com.taboola.android.global_components.network.TBLNetworkManager;
import com.taboola.android.homepage.TBLHomePageUnit;
import com.taboola.android.tblnative.TBLNativePage;
import com.taboola.android.tblnative.TBLNativeUnit;
import com.taboola.android.utils.TBLExtraProperty;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class HomePageNativePage extends TBLNativePage {
    public final HashMap<Integer, String> extrasById;
    public final HashMap<String, TBLHomePageUnit> unitsByKey;

    public HomePageNativePage(TBLNetworkManager tblNetworkManager, ConfigHolder configManager, MonitorHelper monitorHelper, TBLPublisherInfo publisherInfo, TBLAdvertisingIdInfo advertisingIdInfo, ConfigSource configSource) {
        super(tblNetworkManager, configManager, monitorHelper, publisherInfo, advertisingIdInfo, configSource);
        new ConcurrentHashMap<>();
        extrasById = new HashMap<>();
        unitsByKey = new HashMap<>();
        throw null;
    }

    @Override
    public final void clear() {
        // With no units, both maps are emptied; otherwise only the first unit's native unit, when
        // present, is cleared and detached by nulling its field.
        HashMap<String, TBLHomePageUnit> unitsByKey = this.unitsByKey;
        Iterator<Map.Entry<String, TBLHomePageUnit>> iterator = unitsByKey.entrySet().iterator();
        if (!iterator.hasNext()) {
            this.extrasById.clear();
            unitsByKey.clear();
            throw null;
        }
        TBLHomePageUnit unit = iterator.next().getValue();
        TBLNativeUnit nativeUnit = unit.a;
        if (nativeUnit != null) {
            nativeUnit.clear();
            unit.a = null;
        }
        throw null;
    }

    @Override
    public final TBLNativePage setPageExtraProperties(final Map pageExtraProperties) {
        // A null or empty map returns this page without calling the parent.
        if (pageExtraProperties == null || pageExtraProperties.isEmpty()) {
            return this;
        }
        final HashMap<String, String> res = new HashMap<>();
        // Each key is looked up as a TBLExtraProperty. Every key except the minimum fetch interval
        // is copied unchanged into the map passed to the parent.
        for (final String keyStr : (Set<String>) pageExtraProperties.keySet()) {
            final String valueStr = (String) pageExtraProperties.get(keyStr);
            final TBLExtraProperty extraProperty = TBLExtraProperty.getExtraProperty(keyStr);
            switch (extraProperty) {
                // The interval value goes through integer parsing, and a thrown failure is logged
                // with the raw value before moving to the next key.
                case HP_CONFIG_FETCH_MIN_INTERVAL: {
                    try {
                        Integer.parseInt(valueStr);
                        throw null;
                    }
                    catch (Throwable throwable) {
                        Logger.exception("b", "Failed to parse minimum interval, value is " + valueStr, throwable);
                        continue;
                    }
                }
                default: {
                    res.put(keyStr, valueStr);
                    break;
                }
            }
        }
        // Only the filtered copy reaches the parent; the caller's map is not modified.
        super.setPageExtraProperties(res);
        return this;
    }
}
