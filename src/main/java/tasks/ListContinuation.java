/*
 * Continuation that ignores its task argument and returns TaskUtils.forList applied to a fresh
 * ArrayList copy of the stored list. Each call makes a new copy, so later edits to the original do
 * not reach a copy already passed.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;

public final class ListContinuation implements Continuation {
    public final List items;

    public ListContinuation(List list) {
        this.items = (List) list;
    }

    @Override
    public final Object continueWith(ShareCoroutine task) throws Exception {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.items);
        return TaskUtils.forList(arrayList);
    }
}
