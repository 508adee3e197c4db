/*
 * Re-invokes TopStoriesErrorContent with the captured view model and error whenever Compose calls
 * it with a composer and an int.
 */
package topstories;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.bravevan.domain.model.AdvanceError;

public final class ErrorContentLambda implements Function2 {
    public final int $$changed;
    public final AdvanceError $error;
    public final TopStoriesViewModel state;

    public ErrorContentLambda(TopStoriesViewModel viewModel, AdvanceError error, int changed) {
        this.state = viewModel;
        this.$error = error;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The captured changed flags are ORed with 1 before updateChangedFlags. The incoming int
        // is unboxed but not used, and a null there throws NullPointerException.
        TopStoriesComposables.TopStoriesErrorContent(this.state, this.$error, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
