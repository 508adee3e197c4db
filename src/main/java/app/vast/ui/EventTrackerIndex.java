/*
 * Groups event lists by an Integer key, kept in sorted key order by the TreeMap, and then by VAST
 * event type.
 */
package app.vast.ui;

import com.pubmatic.sdk.video.player.POBVastPlayer;
import com.pubmatic.sdk.video.vastmodels.POBVastCreative;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class EventTrackerIndex {
    public TreeMap eventMap;
    public POBVastPlayer player;

    /**
     * eventMap must be set before this call. The first list for a key and type is stored itself,
     * so later addAll calls for that pair change the caller's list.
     */
    public final void addEvents(Integer num, POBVastCreative.POBEventTypes eventType, ArrayList arrayList) {
        Map map = (Map) this.eventMap.get(num);
        if (map == null) {
            HashMap hashMap = new HashMap();
            hashMap.put(eventType, arrayList);
            this.eventMap.put(num, hashMap);
            return;
        }
        List list = (List) map.get(eventType);
        if (list == null) {
            map.put(eventType, arrayList);
        } else {
            list.addAll(arrayList);
        }
    }
}
