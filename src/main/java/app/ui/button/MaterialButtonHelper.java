/*
 * Builds and updates a button background as a RippleDrawable. Its content is an InsetDrawable
 * around a two-layer LayerDrawable: layer 0 is the surface and layer 1 is the tinted background. A
 * separate shape drawable serves as the ripple mask. updateBackground builds this tree, and the
 * other methods find drawables in it by layer index. Until it has run, those methods therefore
 * return null or do nothing. The shape, outline width, colours and insets are kept in fields, so a
 * rebuild or updateStrokeState reapplies them.
 */
package app.ui.button;

import views.ViewAnimators;
import app.ime.ViewPropertyAnimator2;

import shape.ShapeBackgroundDrawable;
import shape.ShapeModel;
import shape.ShapeTarget;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    public ShapeModel shapeAppearance;
    public int insetBottom;
    public int insetTop;
    public PorterDuff.Mode tintMode;
    public ColorStateList tintList;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public int cornerRadius;
    public boolean checkable = false;
    public boolean paddingSet = false;
    public int checkedColor;
    public boolean toggled = false;
    public boolean checked;
    public boolean enabled = true;
    /**
     * Set by updateBackground and null until then. Every lookup method checks for that null.
     */
    public RippleDrawable rippleDrawable;
    public ShapeBackgroundDrawable maskDrawable;
    public int insetLeft;
    public int insetRight;

    public MaterialButtonHelper(MaterialButton button, ShapeModel shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * The ripple built by updateBackground has two layers, content and then mask, so this returns
     * the mask at index 1. Index 2 is used only when a third layer exists.
     */
    public final ShapeTarget getMaskDrawable() {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            return this.rippleDrawable.getNumberOfLayers() > 2 ? (ShapeTarget) this.rippleDrawable.getDrawable(2) : (ShapeTarget) this.rippleDrawable.getDrawable(1);
        }
        return null;
    }

    /**
     * Unwraps layer 0 of the ripple, the InsetDrawable, and then its LayerDrawable. Passing true
     * picks layer 0, the surface; passing false picks layer 1, the tinted background. The casts
     * assume the tree that updateBackground builds.
     */
    public final ShapeBackgroundDrawable getShapeDrawable(boolean surface) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        return (ShapeBackgroundDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!surface ? 1 : 0);
    }

    /**
     * Stores the model first so that a later rebuild uses it. Then it pushes the model to
     * whichever of the three drawables currently exist.
     */
    public final void setShapeAppearance(ShapeModel model) {
        this.shapeAppearance = model;
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(model);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(model);
        }
        if (getMaskDrawable() != null) {
            getMaskDrawable().setShapeAppearanceModel(model);
        }
    }

    /**
     * Shifts the view's padding by the change in inset so the content keeps its place. For
     * example, padding top 20 with an old inset of 6 and a new inset of 10 gives 24.
     */
    public final void updatePadding(int top, int bottom) {
        // static read of the view registry; the value itself is not used
        WeakHashMap<View, ViewPropertyAnimator2> animators = ViewAnimators.animators;
        // Padding is read before the inset fields change, so the delta below is measured from the
        // old insets.
        int paddingStart = this.button.getPaddingStart();
        int topPadding = this.button.getPaddingTop();
        int paddingEnd = this.button.getPaddingEnd();
        int paddingBottom = this.button.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        // The fields must be updated before updateBackground, because the rebuilt InsetDrawable
        // reads them. When paddingSet is true, no rebuild happens.
        this.insetTop = top;
        this.insetBottom = bottom;
        if (!this.paddingSet) {
            updateBackground();
        }
        this.button.setPaddingRelative(
                paddingStart,
                topPadding + top - oldInsetTop,
                paddingEnd,
                paddingBottom + bottom - oldInsetBottom
        );
    }

    /**
     * Rebuilds the whole background tree and installs it on the button. The layer order here is
     * what getShapeDrawable and getMaskDrawable index into.
     */
    public final void updateBackground() {
        ShapeBackgroundDrawable background = new ShapeBackgroundDrawable(this.shapeAppearance);
        background.initWithContext(this.button.getContext());
        background.setTintList(this.tintList);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            background.setTintMode(mode);
        }
        // Outline width comes from cornerRadius and outline colour from rippleColor. onStateChange
        // runs only when the colour reference differs from the current one.
        float backgroundWidth = this.cornerRadius;
        ColorStateList colorStateList = this.rippleColor;
        background.state.outlineWidth = backgroundWidth;
        background.invalidateSelf();
        ShapeBackgroundDrawable.State backgroundState = background.state;
        if (backgroundState.outlineColor != colorStateList) {
            backgroundState.outlineColor = colorStateList;
            background.onStateChange(background.getState());
        }
        ShapeBackgroundDrawable surfaceDrawable = new ShapeBackgroundDrawable(this.shapeAppearance);
        // The surface has no fill tint. Its outline colour is a resolved theme colour when the
        // button is checkable, and 0 otherwise.
        surfaceDrawable.setTint(0);
        float surfaceWidth = this.cornerRadius;
        int surfaceColor = this.checkable ? theme.ThemeColors.resolveColor(this.button, 2130968921) : 0;
        surfaceDrawable.state.outlineWidth = surfaceWidth;
        surfaceDrawable.invalidateSelf();
        ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
        ShapeBackgroundDrawable.State surfaceState = surfaceDrawable.state;
        if (surfaceState.outlineColor != surfaceColors) {
            surfaceState.outlineColor = surfaceColors;
            surfaceDrawable.onStateChange(surfaceDrawable.getState());
        }
        ShapeBackgroundDrawable mask = new ShapeBackgroundDrawable(this.shapeAppearance);
        this.maskDrawable = mask;
        // Tinted -1, which is opaque white as an ARGB int, so the ripple covers the whole shape.
        mask.setTint(-1);
        // The ripple colour is derived from strokeColor, not from rippleColor.
        ColorStateList compositeColorStateList = ripple.RippleColors.toRippleColor(this.strokeColor);
        // Index 0 is the surface and index 1 is the background. This order matches
        // getShapeDrawable.
        Drawable[] drawableArr = new Drawable[2];
        drawableArr[0] = surfaceDrawable;
        drawableArr[1] = background;

        LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
        InsetDrawable insetDrawable = new InsetDrawable(
                layerDrawable,
                this.insetLeft,
                this.insetTop,
                this.insetRight,
                this.insetBottom
        );
        RippleDrawable rippleDrawable = new RippleDrawable(
                compositeColorStateList,
                insetDrawable,
                this.maskDrawable
        );
        this.rippleDrawable = rippleDrawable;
        this.button.setInternalBackground(rippleDrawable);
        // The background layer receives checkedColor as its level and the button's current
        // drawable state, so it matches the view at once.
        ShapeBackgroundDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.applyLevel(this.checkedColor);
            shapeDrawable.setState(this.button.getDrawableState());
        }
    }

    /**
     * Reapplies outline width and colour to an existing tree without rebuilding it. It does
     * nothing before updateBackground, and the surface is updated only when the background layer
     * exists.
     */
    public final void updateStrokeState() {
        int color;
        ShapeBackgroundDrawable stateDrawable = getShapeDrawable(false);
        ShapeBackgroundDrawable shapeDrawable = getShapeDrawable(true);

        if (stateDrawable != null) {
            float stateWidth = this.cornerRadius;
            ColorStateList rippleColor = this.rippleColor;
            stateDrawable.state.outlineWidth = stateWidth;
            stateDrawable.invalidateSelf();
            ShapeBackgroundDrawable.State drawableState = stateDrawable.state;
            if (drawableState.outlineColor != rippleColor) {
                drawableState.outlineColor = rippleColor;
                stateDrawable.onStateChange(stateDrawable.getState());
            }

            if (shapeDrawable != null) {
                float shapeWidth = this.cornerRadius;
                // Same rule as in updateBackground: a change to checkable shows only after this
                // call or a rebuild.
                if (this.checkable) {
                    color = theme.ThemeColors.resolveColor(this.button, 2130968921);
                } else {
                    color = 0;
                }

                shapeDrawable.state.outlineWidth = shapeWidth;
                shapeDrawable.invalidateSelf();
                ColorStateList colors = ColorStateList.valueOf(color);
                ShapeBackgroundDrawable.State shapeState = shapeDrawable.state;
                if (shapeState.outlineColor != colors) {
                    shapeState.outlineColor = colors;
                    shapeDrawable.onStateChange(shapeDrawable.getState());
                }
            }
        }
    }
}
