/*
 * Measures constraint widgets through a listener and resizes and lays out a root container.
 * measureWidget copies a widget's sizes and behaviours into one shared MeasureResult, passes it to
 * the listener, and writes the listener's output back to the widget. applyDimensions sets a
 * target's size and then runs layout on the root container. collectMatchConstraintWidgets gathers
 * the children that have a MATCH_CONSTRAINT side.
 */
package app.layout.measure;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

public final class ConstraintMeasurer {
    public final ConstraintWidgetContainer container;
    /**
     * This one object is reused by every measureWidget call, so its fields hold the values of the
     * last widget measured.
     */
    public final MeasureResult measureResult = new MeasureResult();
    /**
     * This list holds only the result of the latest collectMatchConstraintWidgets call.
     */
    public final ArrayList<ConstraintWidget> widgets = new ArrayList<>();

    public interface MeasureListener {
    }

    public static final class MeasureResult {
        public ConstraintWidget.DimensionBehaviour horizontalBehavior;
        public ConstraintWidget.DimensionBehaviour verticalBehavior;
        public int measuredWidth;
        public int measuredHeight;
        public int measuredBaseline;
        public int measuredX;
        public int measuredY;
        public boolean wrapped;
        public boolean needsSolve;
        public int layoutPass;
    }

    public ConstraintMeasurer(ConstraintWidgetContainer container) {
        this.container = container;
    }

    public final boolean measureWidget(int layoutPass, MeasureListener listener, ConstraintWidget widget) {
        this.measureResult.horizontalBehavior = widget.mListDimensionBehaviors[0];
        this.measureResult.verticalBehavior = widget.mListDimensionBehaviors[1];
        this.measureResult.measuredWidth = widget.getWidth();
        this.measureResult.measuredHeight = widget.getHeight();
        // needsSolve is reset so only the listener can set it to true; it is the value returned at
        // the end.
        this.measureResult.needsSolve = false;
        this.measureResult.layoutPass = layoutPass;
        boolean matchWidth = this.measureResult.horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean matchHeight = this.measureResult.verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        // A ratio counts only for a MATCH_CONSTRAINT side with mDimensionRatio above zero.
        boolean ratioWidth = matchWidth && widget.mDimensionRatio > 0.0f;
        // For example, a horizontal MATCH_CONSTRAINT side with ratio 1.5 and
        // mResolvedMatchConstraintDefault[0] == 4 reaches the listener as FIXED; with ratio 0 it
        // stays MATCH_CONSTRAINT.
        boolean ratioHeight = matchHeight && widget.mDimensionRatio > 0.0f;
        // A ratio-driven side with strategy 4 is handed to the listener as a fixed size
        if (ratioWidth && widget.mResolvedMatchConstraintDefault[0] == 4) {
            this.measureResult.horizontalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        if (ratioHeight && widget.mResolvedMatchConstraintDefault[1] == 4) {
            this.measureResult.verticalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        // The listener must be a ConstraintLayout.c_2, or this cast throws ClassCastException.
        ConstraintLayout.c_2 measurer = (ConstraintLayout.c_2) listener;
        measurer.b(widget, this.measureResult);
        // After the listener runs, measuredBaseline becomes the width, measuredX the height,
        // wrapped the has-baseline flag and measuredY the baseline distance; measuredWidth and
        // measuredHeight serve only as inputs.
        widget.setWidth(this.measureResult.measuredBaseline);
        widget.setHeight(this.measureResult.measuredX);
        widget.setHasBaseline(this.measureResult.wrapped);
        widget.setBaselineDistance(this.measureResult.measuredY);
        // layoutPass is cleared so the shared result does not carry this pass into the next call.
        this.measureResult.layoutPass = 0;
        return this.measureResult.needsSolve;
    }

    public final void applyDimensions(ConstraintWidgetContainer target, int mode, int width, int height) {
        // A null target fails here with NullPointerException, before any size changes.
        target.getClass();
        int minWidth = target.getMinWidth();
        int minHeight = target.getMinHeight();
        // The minimum sizes are held at 0 while setWidth and setHeight run, then restored. A
        // negative saved value is restored as 0 (setMinWidth/setMinHeight store it so).
        target.setMinWidth(0);
        target.setMinHeight(0);
        target.setWidth(width);
        target.setHeight(height);
        target.setMinWidth(minWidth);
        target.setMinHeight(minHeight);
        ConstraintWidgetContainer root = this.container;
        // Layout runs on the stored root container, not on target, using mode as the pass.
        root.setPass(mode);
        root.layout();
    }

    public final void collectMatchConstraintWidgets(ConstraintWidgetContainer target) {
        this.widgets.clear();
        int size = target.mChildren.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget constraintWidget = target.mChildren.get(i);
            ConstraintWidget.DimensionBehaviour[] dimensionBehaviourArr = constraintWidget.mListDimensionBehaviors;
            ConstraintWidget.DimensionBehaviour dimensionBehaviour = dimensionBehaviourArr[0];
            ConstraintWidget.DimensionBehaviour dimensionBehaviour2 = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
            // A widget qualifies if either side is MATCH_CONSTRAINT and is added once even when
            // both are.
            if (dimensionBehaviour == dimensionBehaviour2 || dimensionBehaviourArr[1] == dimensionBehaviour2) {
                this.widgets.add(constraintWidget);
            }
        }
        // The graph is invalidated after collecting, even when no child qualified.
        target.invalidateGraph();
    }
}
