/*
 * Implements DataSource2 as a single fixed event: one event, no next event (-1) and time 0,
 * whatever time is asked. Each constructor stores one payload in data: a Json instance, a Context,
 * any object, or a weak reference to a Referent.
 */
package bid.request;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.List;

import datasource.DataSource2;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import refs.Referent;

public final class BidDataSource implements DataSource2 {
    public final Object data;

    @Override
    public final int getEventCount() {
        return 1;
    }

    @Override
    public final int getNextEventIndex(long time) {
        return -1;
    }

    @Override
    public final long getEventTime(int index) {
        return 0L;
    }

    @Override
    public final List getItemsAt(long time) {
        // The same stored object is returned for every time, and the cast only holds when data was
        // given as a List.
        return (List) this.data;
    }

    public BidDataSource() {
        this.data = JsonKt.Json(Json.Default, new K8.a_2(2));
    }

    public BidDataSource(Context context, int i) {
        this.data = context;
    }

    public BidDataSource(Object data) {
        this.data = data;
    }

    public BidDataSource(Referent referent) {
        this.data = new WeakReference<>(referent);
    }
}
