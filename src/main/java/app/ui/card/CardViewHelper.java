/*
 * Builds and updates the drawables a MaterialCardView shows. The background is cardShape. The
 * foreground is a ripple, backgroundShape and checked-content stack when the card is clickable,
 * and backgroundShape alone otherwise. Both are wrapped in ZeroPaddingInsetDrawable, with insets
 * taken from the maximum elevation and corner insets when compat padding is on. setShapeAppearance
 * pushes one ShapeModel to every shape drawable, and the corner insets derived from it also set
 * the content padding. The checked layer's alpha follows animationProgress, which
 * setCheckedAnimated and AlphaAnimationListener share.
 */
package app.ui.card;

import motion.ThemeMotion;

import corners.Preconditions;
import app.ime.ViewCompat;
import app.ime.ViewPropertyAnimator2;

import shape.CutCorner;
import shape.FixedCornerSize;
import shape.RoundCorner;
import shape.ShapeModel;
import shape.ShapedDrawable;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import animation.Interpolators;

import app.ads.styleable.StyleableAttrs;

import com.bravevan.myapplication.R;
import com.google.android.material.card.MaterialCardView;

import java.util.WeakHashMap;

import ripple.RippleStates;

/**
 * Helper class containing the logic for a {@link MaterialCardView}'s background, foreground layers, insets and
 * checked state.
 */
public final class CardViewHelper {
    /**
     * A blank ColorDrawable used as the checked content when null is set, on API 28 and below. On
     * newer versions this is null, so clearing the content leaves contentDrawable null.
     */
    public static final ColorDrawable COMPAT_SHADOW_DRAWABLE = (Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null);
    /**
     * About 0.7071. The value 1 - COS_45 (about 0.2929) is the fraction of a round corner's radius
     * that lies between the card edge and the arc's 45-degree point.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0));
    /**
     * Base padding. updateContentPadding adds the same corner inset to each side before handing
     * the result to the card.
     */
    public final Rect contentPadding = new Rect();
    public final MaterialCardView cardView;
    /**
     * Created together with the ripple in createLayers, and kept on the current shape by
     * setShapeAppearance.
     */
    public ShapedDrawable rippleMask;
    /**
     * Read only when createLayers first builds the ripple.
     */
    public ColorStateList rippleColor;
    /**
     * Tint applied to each new content drawable in setContentDrawable.
     */
    public ColorStateList foregroundTint;
    public RippleDrawable rippleDrawable;
    /**
     * Built once by createLayers. Index 2 holds the checked content and is the layer that
     * updateLayerInsets positions.
     */
    public LayerDrawable layerDrawable;
    /**
     * Serves as the middle layer, and as the whole foreground when the card is not clickable.
     */
    public final ShapedDrawable backgroundShape;
    /**
     * Background drawable styled from the card's attributes. Its bounds resolve the corner sizes
     * used in the inset math.
     */
    public final ShapedDrawable cardShape;
    public ColorStateList rippleColorStateList;
    public Drawable foregroundDrawable;
    /**
     * Checked-state content. Its alpha is 0 when unchecked and 255 when checked.
     */
    public Drawable contentDrawable;
    public ShapeModel shapeAppearance;
    /**
     * Only one animator is kept. setCheckedAnimated cancels the previous one before starting
     * another.
     */
    public ValueAnimator checkAnimator;
    public final TimeInterpolator checkInterpolator;
    /**
     * Durations in milliseconds, read from the theme with 300 as the fallback. Each is scaled by
     * the fraction still to animate.
     */
    public final int checkedDuration;
    public final int uncheckedDuration;
    /**
     * When true, updateBackground leaves the card's background untouched.
     */
    public boolean backgroundOverridden = false;
    public boolean hasCheckedState;
    /**
     * Checked progress from 0 (unchecked) to 1 (checked), updated each frame by
     * AlphaAnimationListener.
     */
    public float animationProgress = 0f;
    /**
     * updateLayerInsets uses paddingLeft as the gap from the anchored edge and paddingTop as the
     * size left to the checked layer. gravity selects which edges are anchored.
     */
    public int paddingLeft;
    public int paddingTop;
    public int paddingBottom;
    public int gravity;

    public CardViewHelper(MaterialCardView cardView, AttributeSet attributeSet) {
        this.cardView = cardView;
        cardShape =
                new ShapedDrawable(cardView.getContext(), attributeSet, 2130969435, 2132083838);
        cardShape.initialize(cardView.getContext());
        cardShape.update();
        ShapeModel.Builder shapeAppearanceModelBuilder = cardShape.state.shapeModel.toBuilder();
        TypedArray typedArray = cardView.getContext().obtainStyledAttributes(attributeSet, StyleableAttrs.attrSet06, 2130969435, 2132083000);
        // If the styled attributes set index 3, that dimension replaces all four corner sizes
        // taken from the shape's own model. The corner treatments are kept.
        if (typedArray.hasValue(3)) {
            float cornerSize = typedArray.getDimension(3, 0);
            shapeAppearanceModelBuilder.topLeftSize = new FixedCornerSize(cornerSize);
            shapeAppearanceModelBuilder.topRightSize = new FixedCornerSize(cornerSize);
            shapeAppearanceModelBuilder.bottomRightSize = new FixedCornerSize(cornerSize);
            shapeAppearanceModelBuilder.bottomLeftSize = new FixedCornerSize(cornerSize);
        }
        // backgroundShape must exist before setShapeAppearance runs, because that method only
        // updates it when it is non-null. Otherwise it would keep its default shape.
        backgroundShape = new ShapedDrawable();
        setShapeAppearance(shapeAppearanceModelBuilder.build());
        checkInterpolator =
                ThemeMotion.resolveInterpolator(
                        cardView.getContext(),
                        2130969542,
                        Interpolators.DEFAULT);
        checkedDuration =
                ThemeMotion.resolveDuration(cardView.getContext(), 2130969532, 300);
        uncheckedDuration =
                ThemeMotion.resolveDuration(cardView.getContext(), 2130969531, 300);
        // Recycled last, after every read from typedArray.
        typedArray.recycle();
    }

    /**
     * Returns the distance from the card edge to the corner's 45-degree point. With r = 16, a
     * round corner gives (1 - 0.7071) × 16 ≈ 4.69 and a cut corner gives 16 / 2 = 8, the cut's
     * midpoint. Any other treatment gives 0.
     */
    public static float getCornerInset(Preconditions cornerTreatment, float cornerRadius) {
        if (cornerTreatment instanceof RoundCorner) {
            return (float) ((1.0 - COS_45) * cornerRadius);
        } else if (cornerTreatment instanceof CutCorner) {
            return cornerRadius / 2f;
        }
        return 0f;
    }

    /**
     * The largest inset needed by any of the card's corners.
     */
    public final float getMaxCornerInset() {
        // Corner treatments come from shapeAppearance, but sizes come from cardShape's model
        // resolved against its current bounds. The result can therefore change when the card is
        // resized.
        Preconditions topLeftCorner = shapeAppearance.topLeftCorner;
        ShapedDrawable materialShapeDrawable = cardShape;
        return Math.max(
                Math.max(
                        getCornerInset(topLeftCorner, materialShapeDrawable.getTopLeftSize()),
                        getCornerInset(
                                shapeAppearance.topRightCorner,
                                materialShapeDrawable.state.shapeModel.topRightSize.getSize(materialShapeDrawable.getBoundsF()))),
                Math.max(
                        getCornerInset(
                                shapeAppearance.bottomRightCorner,
                                materialShapeDrawable.state.shapeModel.bottomRightSize.getSize(materialShapeDrawable.getBoundsF())),
                        getCornerInset(
                                shapeAppearance.bottomLeftCorner,
                                materialShapeDrawable.state.shapeModel.bottomLeftSize.getSize(materialShapeDrawable.getBoundsF()))));
    }

    /**
     * Built lazily and then reused. Later changes to rippleColor are not applied here, while
     * setContentDrawable swaps the content layer itself.
     */
    public final LayerDrawable createLayers() {
        if (rippleDrawable == null) {
            int[] attributes = RippleStates.STATES;
            rippleMask = new ShapedDrawable(shapeAppearance);
            // The ripple has no content, and rippleMask limits it to the card's shape.
            rippleDrawable = new RippleDrawable(rippleColor, null, rippleMask);
        }

        if (layerDrawable == null) {
            Drawable[] drawables =
                    new Drawable[] {rippleDrawable, backgroundShape, contentDrawable};
            layerDrawable = new LayerDrawable(drawables);
            // Giving layer 2 an id lets setContentDrawable replace it by that id.
            layerDrawable.setId(2, R.id.mtrl_card_checked_layer_id);
        }
        return layerDrawable;
    }

    public final ZeroPaddingInsetDrawable wrapWithInsets(Drawable drawable) {
        int inset_horizontal;
        int inset_vertical;
        // With compat padding, the insets are 1.5 × the max elevation vertically and 1 ×
        // horizontally, plus the largest corner inset when shouldAddCornerPadding holds, each
        // rounded up. Max elevation 4 with no corner padding gives 6 and 4. Adding a 4.69 inset
        // gives ceil(10.69) = 11 and ceil(8.69) = 9.
        if (cardView.getUseCompatPadding()) {
            float maxContentPadding = (float) (1.5f * cardView.getMaxCardElevation() +
                    (shouldAddCornerPadding() ? getMaxCornerInset() : 0.0f));
            inset_vertical = (int) Math.ceil(maxContentPadding);
            float maxContentPadding2 = (float) (cardView.getMaxCardElevation() +
                    (shouldAddCornerPadding() ? getMaxCornerInset() : 0.0f));
            inset_horizontal = (int) Math.ceil(maxContentPadding2);
        } else {
            inset_vertical = 0;
            inset_horizontal = 0;
        }

        // Opposite sides get equal insets. The wrapper reports no padding, so these insets do not
        // become view padding.
        return new ZeroPaddingInsetDrawable(drawable, inset_horizontal, inset_vertical, inset_horizontal, inset_vertical);
    }

    public final void updateBackground() {
        // The foreground is re-wrapped on every call. The background is replaced only when it is
        // not overridden.
        if (!backgroundOverridden) {
            cardView.setBackgroundInternal(wrapWithInsets(cardShape));
        }

        cardView.setForeground(wrapWithInsets(foregroundDrawable));
    }

    public final void updateForeground() {
        Drawable previousFg = foregroundDrawable;

        // A card that is clickable, directly or through parent state, gets the ripple stack. Any
        // other card gets only backgroundShape.
        foregroundDrawable = isClickableOrInherited() ? createLayers() : backgroundShape;
        if (previousFg != foregroundDrawable) {
            // An existing inset foreground keeps its insets and only swaps its inner drawable.
            // Otherwise a new wrapper is made.
            if (cardView.getForeground() instanceof InsetDrawable) {
                ((InsetDrawable) cardView.getForeground()).setDrawable(foregroundDrawable);
            } else {
                cardView.setForeground(wrapWithInsets(foregroundDrawable));
            }
        }
    }

    /**
     * Updates the padding inside of the Card to account for corner treatments
     */
    public final void updateContentPadding() {
        int bottomPadding = 0;
        // bottomPadding acts as a flag. It is 1 when corner overlap is prevented and the shape is
        // not a plain rounded rectangle.
        if (cardView.getPreventCornerOverlap() && !(cardShape.state.shapeModel.isRoundRect(cardShape.getBoundsF()))) {
            bottomPadding = 1;
        }

        boolean shouldPadForCorners = bottomPadding != 0 || shouldAddCornerPadding();

        // offset is (1 - COS_45) × the card's radius, and it is subtracted from the corner inset
        // before truncation. With an inset of 4.69 and a radius of 8, (int)(4.69 - 2.34) = 2 is
        // added to every side.
        float offset = cardView.getPreventCornerOverlap() && cardView.getUseCompatPadding() ? (float) ((1 - COS_45) * cardView.getCardViewRadius()) : 0;
        int insetValue = (int) ((shouldPadForCorners ? getMaxCornerInset() : 0) - offset);
        Rect insets = contentPadding;

        cardView.mContentPadding.set(
                insets.left + insetValue,
                insets.top + insetValue,
                insets.right + insetValue,
                insets.bottom + insetValue);
        // Pushes the updated mContentPadding through CardView's implementation to the view.
        CardView.IMPL.updatePadding(cardView.mCardViewDelegate);
    }

    public final boolean shouldAddCornerPadding() {
        // True only when overlap is prevented, the shape is a rounded rectangle at its current
        // bounds, and compat padding is on.
        return cardView.getPreventCornerOverlap()
                && cardShape.state.shapeModel.isRoundRect(cardShape.getBoundsF())
                && (cardView.getUseCompatPadding());
    }

    /**
     * Checks whether the card is clickable or, when it takes its state from its parents, whether the topmost
     * such ancestor is clickable.
     */
    public final boolean isClickableOrInherited() {
        // A clickable card returns at once, without walking its parents.
        if (cardView.isClickable()) {
            return true;
        }
        View current = cardView;
        // Climbs while the current view takes its state from its parent and that parent is a View,
        // and the last view reached decides. A non-clickable card that does not duplicate parent
        // state returns false.
        while (current.isDuplicateParentStateEnabled() && current.getParent() instanceof View) {
            current = (View) current.getParent();
        }

        return current.isClickable();
    }

    public final void updateLayerInsets(int parentWidth, int parentHeight) {
        // Does nothing until createLayers has built the stack.
        if (layerDrawable != null) {
            int verticalInset;
            int horizontalInset;
            // These are twice the per-side insets used by wrapWithInsets. A max elevation of 4
            // gives 12 vertically and 8 horizontally.
            if (cardView.getUseCompatPadding()) {
                float maxContentPadding = (1.5f * cardView.getMaxCardElevation() +
                        (shouldAddCornerPadding() ? getMaxCornerInset() : 0.0f));
                verticalInset = (int) Math.ceil(maxContentPadding * 2.0f);

                float maxContentPadding2 = (cardView.getMaxCardElevation() +
                        (shouldAddCornerPadding() ? getMaxCornerInset() : 0.0f));
                horizontalInset = (int) Math.ceil(maxContentPadding2 * 2.0f);
            } else {
                horizontalInset = 0;
                verticalInset = 0;
            }

            int leftInset;
            // When gravity includes all bits of 8388613, the large inset goes on the left and
            // pushes the layer to the right. With width 200, paddingLeft 8, paddingTop 24 and
            // inset 0, left is 168 and right is 8, leaving 24 pixels.
            if ((gravity & 8388613) == 8388613) {
                leftInset = (parentWidth - this.paddingLeft - this.paddingTop - horizontalInset);
            } else {
                leftInset = this.paddingLeft;
            }

            int bottomInset;
            // When all bits of 80 are set, the large inset goes on top and anchors the layer at
            // the bottom. Otherwise the layer sits paddingLeft from the top.
            if ((gravity & 80) == 80) {
                bottomInset = this.paddingLeft;
            } else {
                bottomInset = (parentHeight - this.paddingLeft - this.paddingTop - verticalInset);
            }

            int rightInset;
            if ((gravity & 8388613) == 8388613) {
                rightInset = this.paddingLeft;
            } else {
                rightInset = (parentWidth - this.paddingLeft - this.paddingTop - horizontalInset);
            }

            int topInset;
            if ((gravity & 80) == 80) {
                topInset = (parentHeight - this.paddingLeft - this.paddingTop - verticalInset);
            } else {
                topInset = this.paddingLeft;
            }

            // The map itself is not used here.
            WeakHashMap<View, ViewPropertyAnimator2> animators = ViewCompat.sViewPropertyAnimatorMap;
            int left;
            int right;
            // A layout direction of 1 swaps the horizontal insets, mirroring the layer's position.
            if (cardView.getLayoutDirection() == 1) {
                left = rightInset;
                right = leftInset;
            } else {
                left = leftInset;
                right = rightInset;
            }

            // Index 2 is the checked content layer built in createLayers.
            layerDrawable.setLayerInset(2, left, topInset, right, bottomInset);
        }
    }

    /**
     * Updates the alpha of the contentDrawable to reflect checked state.
     *
     * @param checked True if animating to checked, false otherwise.
     */
    public final void setCheckedAnimated(boolean checked, boolean animate) {
        int alpha = 0;
        // Returns early when there is no content to fade, as when null was set above API 28.
        if (contentDrawable == null) {
            return;
        }

        float targetProgress = checked ? 1f : 0f;
        // The duration is scaled by the part of the range still to cover. At progress 0.4,
        // checking animates 0.4 to 1 over 300 × 0.6 = 180 ms.
        float remainingFraction =
                checked ? (1f - animationProgress) : animationProgress;
        if (animate) {
            if (checkAnimator != null) {
                // Cancelling first stops the old animator from writing alpha and progress
                // alongside the new one. animationProgress already holds the point where the old
                // animator stopped.
                checkAnimator.cancel();
                checkAnimator = null;
            }

            checkAnimator = ValueAnimator.ofFloat(animationProgress, targetProgress);
            checkAnimator.addUpdateListener(new AlphaAnimationListener(this));
            checkAnimator.setInterpolator(checkInterpolator);
            int duration = checked ? checkedDuration
                    : uncheckedDuration;
            checkAnimator.setDuration((long) (duration * remainingFraction));
            checkAnimator.start();
        } else {
            // Without animation, alpha and progress jump straight to the end state.
            if (checked) {
                alpha = 255;
            }
            contentDrawable.setAlpha(alpha);
            animationProgress = targetProgress;
        }
    }

    /**
     * Sets the drawable shown in the checked layer of the card.
     */
    public final void setContentDrawable(Drawable contentDrawable) {
        // Mutate before tinting
        if (contentDrawable != null) {
            // mutate gives this drawable its own state, so the tint does not reach other drawables
            // loaded from the same resource.
            this.contentDrawable = contentDrawable.mutate();
            this.contentDrawable.setTintList(foregroundTint);
            // Sets the new drawable's alpha to match the card's current checked state, without
            // animation.
            setCheckedAnimated(cardView.checked,  false);
        } else {
            this.contentDrawable = COMPAT_SHADOW_DRAWABLE;
        }

        // Before createLayers has run, the new drawable is picked up when the stack is built.
        if (layerDrawable != null) {
            layerDrawable.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.contentDrawable);
        }
    }

    public final void setShapeAppearance(ShapeModel shapeAppearanceModel) {
        shapeAppearance = shapeAppearanceModel;

        cardShape.setShapeAppearanceModel(shapeAppearanceModel);
        // notRoundRect is computed against the current bounds.
        cardShape.notRoundRect = !cardShape.state.shapeModel.isRoundRect(cardShape.getBoundsF());
        ShapedDrawable backgroundShape = this.backgroundShape;
        // rippleMask stays null until createLayers builds it from shapeAppearance, so both checks
        // let this run from the constructor.
        if (backgroundShape != null) {
            backgroundShape.setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (rippleMask != null) {
            rippleMask.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }
}
