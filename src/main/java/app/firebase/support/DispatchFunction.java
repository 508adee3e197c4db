package app.firebase.support;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One callback for two jobs, chosen by kind: 0 saves a string to prefs, any other value builds a
 * dispose result.
 */
public final class DispatchFunction implements Function1 {

    public final int kind;

    public final Object receiver;

    public final Object argument;

    public DispatchFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Void ignored = (Void) obj;
                PrefsHolder prefsHolder = (PrefsHolder) this.receiver;
                // Case 0 ignores its Void argument and persists the string given at construction.
                prefsHolder.store.save((String) this.argument);
                break;
            default:
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // Every kind other than 0 lands here and returns the new dispose result instead of
                // Unit; on dispose, every entry in the state's list is reported to the navigator as
                // done with its transition.
                State<?> visibleEntries = (State<?>) this.receiver;
                ComposeNavigator composeNavigator = (ComposeNavigator) this.argument;
                return scope.onDispose(() -> {
                    for (Object entry : (List<?>) visibleEntries.getValue()) {
                        composeNavigator.onTransitionComplete((NavBackStackEntry) entry);
                    }
                    return Unit.INSTANCE;
                });
        }
        return Unit.INSTANCE;
    }
}
