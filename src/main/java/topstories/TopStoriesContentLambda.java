/*
 * Re-invokes TopStoriesContent with the captured view model and defaults whenever Compose calls it
 * with a composer and an int.
 */
package topstories;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class TopStoriesContentLambda implements Function2 {
    public final TopStoriesViewModel state;
    public final int defaults;

    /**
     * The changed argument is not kept; invoke passes the fixed value 55 through
     * updateChangedFlags.
     */
    public TopStoriesContentLambda(TopStoriesViewModel viewModel, int changed, int defaults) {
        this.state = viewModel;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(55);
        TopStoriesComposables.TopStoriesContent(this.state, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
