/*
 * Re-invokes TopStoriesFlagContent with the captured enabled flag whenever Compose calls it with a
 * composer and an int.
 */
package topstories;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class FlagContentLambda implements Function2 {
    public final boolean $enabled;

    /**
     * The changed argument is not stored; invoke always passes updateChangedFlags(1) instead.
     */
    public FlagContentLambda(int changed, boolean enabled) {
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        TopStoriesComposables.TopStoriesFlagContent(this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
