/*
 * Pairs a list of Long keys with a payload. Over the keys it answers size, indexed key lookups and
 * upper-bound searches. getGroup returns the payload list at the index SearchUtil.floorIndex
 * finds, and apply calls the payload as a Function2. The keys must be sorted in ascending order
 * for the binary search to hold.
 */
package app.ui.binding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import common.HttpStatusUtils;
import data.KeySource;
import functions.Function2;
import model.KeyedList;
import model.ValueScope;
import source.DataSource2;
import util.SearchUtil;

public final class LongKeyedListSource implements DataSource2, KeyedList {
    public final Object keys;
    /**
     * apply reads this as a Function2 and getGroup reads it as a list of lists, so each method
     * needs a payload of its kind.
     */
    public Object payload;

    @Override
    public final Object apply(ValueScope scope, Object obj) {
        return ((Function2) this.payload).invoke(scope, obj);
    }

    @Override
    public final int size() {
        return ((ArrayList) this.keys).size();
    }

    // Index of the first key greater than k, or -1 if there is none.
    @Override
    public final int indexOf(long k) {
        List<Long> payloadList = (ArrayList) this.keys;
        Long target = k;
        int flag = SearchUtil.FLAG;
        int position;
        // With keys 10, 20, 20, 30: k 15 misses with -2, which gives insertion point 1. k 20 hits
        // an equal key and the loop walks on to index 3. k 30 ends at 4, which equals the size, so
        // the result is -1.
        int idx = Collections.binarySearch(payloadList, target);
        if (idx < 0) {
            position = idx ^ -1;
        } else {
            int size = payloadList.size();
            int nextIndex = idx + 1;
            while (nextIndex < size && ((Comparable) payloadList.get(nextIndex)).compareTo(target) == 0) {
                nextIndex++;
            }
            position = nextIndex;
        }
        if (position < payloadList.size()) {
            return position;
        }
        return -1;
    }

    @Override
    public final long keyAt(int i) {
        HttpStatusUtils.checkArgument(i >= 0);
        List keys2 = (ArrayList) this.keys;
        HttpStatusUtils.checkArgument(i < keys2.size());
        return (Long) keys2.get(i);
    }

    @Override
    public final List getGroup(long j) {
        int indexOf = SearchUtil.floorIndex((ArrayList) this.keys, j, false);
        // A floorIndex result of -1 yields the shared empty list.
        if (indexOf == -1) {
            return Collections.EMPTY_LIST;
        }
        return (List) ((ArrayList) this.payload).get(indexOf);
    }

    public LongKeyedListSource(Object obj, Object obj2) {
        this.payload = obj;
        this.keys = obj2;
    }

    public LongKeyedListSource(KeySource keySource) {
        this.keys = keySource;
    }
}
