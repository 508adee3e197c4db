/*
 * Supplies a value on invoke: index 0 returns ICompactFragmentSerializer.b(), and any other index
 * returns a new mutable state starting at "topStories" and compared by structural equality.
 */
package app.provider;

import androidx.compose.runtime.SnapshotStateKt;

import functions.Callback;

import nl.adaptivity.xmlutil.util.ICompactFragmentSerializer;

public final class ValueProvider implements Callback {
    public final int index;

    public ValueProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return ICompactFragmentSerializer.b();
            default:
                return SnapshotStateKt.mutableStateOf("topStories", SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
