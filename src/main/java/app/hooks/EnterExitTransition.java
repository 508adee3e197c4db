/*
 * Builds the enter, exit and size animations of an enter/exit transition from three optional specs
 * and shared enter/exit data. Each spec left null yields a null animation. The three results go
 * into one ReadItLaterItemsContinuation.
 */
package app.hooks;

import androidx.compose.animation.EnterExitState;

import transitions.TransitionScope;

public final class EnterExitTransition implements TransitionFactory {

    /**
     * Any of the three spec fields may be null; createTransition then skips that animation.
     */
    public final TransitionScope.TransitionSpec enterSpec;

    public final TransitionScope.TransitionSpec exitSpec;

    public final TransitionScope transition;

    public final EnterData enterData;

    public final ExitData exitData;

    public final TransitionScope.TransitionSpec sizeSpec;

    public EnterExitTransition(TransitionScope.TransitionSpec enterSpec, TransitionScope.TransitionSpec exitSpec, TransitionScope transition, EnterData enterData, ExitData exitData, TransitionScope.TransitionSpec sizeSpec) {
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
        this.transition = transition;
        this.enterData = enterData;
        this.exitData = exitData;
        this.sizeSpec = sizeSpec;
    }

    @Override
    public final ReadItLaterItemsContinuation createTransition() {
        TransitionScope.TransitionSpec.Animation enterAnimation;
        TransitionScope.TransitionSpec.Animation exitAnimation;
        EnterData enterData = this.enterData;
        TransitionScope.TransitionSpec enterSpec = this.enterSpec;
        TransitionScope.TransitionSpec.Animation sizeAnimation = null;
        if (enterSpec != null) {
            // The enter animation and its companion flow both read the same enter and exit data.
            enterAnimation = enterSpec.create(new EnterAnimation(enterData, this.exitData), new ReadItLaterItemsFlow(this.enterData, this.exitData));
        } else {
            enterAnimation = null;
        }
        ExitData exitData = this.exitData;
        TransitionScope.TransitionSpec exitSpec = this.exitSpec;
        if (exitSpec != null) {
            // The exit animation is built from the same data pair but with ExitAnimation and
            // SaveNewItemsContinuation.
            exitAnimation = exitSpec.create(new ExitAnimation(enterData, exitData), new SaveNewItemsContinuation(this.enterData, this.exitData));
        } else {
            exitAnimation = null;
        }
        // Data is read in the order the transition runs: enter first when still before entering
        if (this.transition.transitionState.getCurrentState() == EnterExitState.PreEnter) {
            // Each getClass call only forces data() to run and throws NullPointerException if it
            // returns null; the values are otherwise unused.
            enterData.data().getClass();
            exitData.data().getClass();
        } else {
            exitData.data().getClass();
            enterData.data().getClass();
        }
        TransitionScope.TransitionSpec sizeSpec = this.sizeSpec;
        if (sizeSpec != null) {
            // The size animation source gets null as its first argument, and the spec is created
            // with ReadItLaterItemsForFlow.DEFAULT.
            SizeAnimation sizeAnimationSource = new SizeAnimation(null, enterData, exitData);
            sizeAnimation = sizeSpec.create(ReadItLaterItemsForFlow.DEFAULT, sizeAnimationSource);
        }
        // Any of the three animations may be null here; the final argument is always 0.
        return new ReadItLaterItemsContinuation(enterAnimation, exitAnimation, sizeAnimation, 0);
    }
}
