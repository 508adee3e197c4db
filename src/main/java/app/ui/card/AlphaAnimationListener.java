/*
 * Per-frame listener for CardViewHelper's checked animation that turns the animated fraction into
 * the alpha of the checked layer.
 */
package app.ui.card;

import android.animation.ValueAnimator;

public final class AlphaAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final CardViewHelper helper;

    public AlphaAnimationListener(CardViewHelper cardViewHelper) {
        this.helper = cardViewHelper;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        var cardViewHelper = this.helper;
        cardViewHelper.getClass();
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // A fraction from 0 to 1 scales to alpha 0 to 255 and is truncated, so 0.5 gives 127. The
        // fraction is also stored back, so a later animation starts from this point.
        cardViewHelper.contentDrawable.setAlpha((int) (floatValue * 255.0f));
        cardViewHelper.animationProgress = floatValue;
    }
}
