package topstories;

import androidx.compose.runtime.Composer;

/**
 * Recomposes the flag content; the changed argument is dropped.
 */
public final class FlagContentLambda implements yk.p_2 {
    public final boolean $enabled;

    public FlagContentLambda(int changed, boolean enabled) {
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags are always 1, whatever was given when created.
        TopStoriesComposables.TopStoriesFlagContent(this.$enabled, composer, Aj.m.x(1));
        return lk.C_2.a;
    }
}
