package app.layout.measure;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

/**
 * measureResult and widgets are reused across calls, so every call overwrites state left by the
 * previous one.
 */
public final class ConstraintMeasurer {
    public final androidx.constraintlayout.core.widgets.d_2 container;
    public final MeasureResult measureResult = new MeasureResult();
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

    public ConstraintMeasurer(androidx.constraintlayout.core.widgets.d_2 container) {
        this.container = container;
    }

    public final boolean measureWidget(int layoutPass, MeasureListener listener, ConstraintWidget widget) {
        this.measureResult.horizontalBehavior = widget.U[0];
        this.measureResult.verticalBehavior = widget.U[1];
        this.measureResult.measuredWidth = widget.q();
        this.measureResult.measuredHeight = widget.k();
        // This is reset so that a true result from an earlier widget is not returned again.
        this.measureResult.needsSolve = false;
        this.measureResult.layoutPass = layoutPass;
        boolean matchWidth = this.measureResult.horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean matchHeight = this.measureResult.verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        // A ratio counts only for a MATCH_CONSTRAINT side with Y above zero.
        boolean ratioWidth = matchWidth && widget.Y > 0.0f;
        boolean ratioHeight = matchHeight && widget.Y > 0.0f;
        // A ratio-driven side with strategy 4 is handed to the listener as a fixed size
        if (ratioWidth && widget.t[0] == 4) {
            this.measureResult.horizontalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        if (ratioHeight && widget.t[1] == 4) {
            this.measureResult.verticalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        // The listener must be a ConstraintLayout.c_2, or this throws ClassCastException.
        ConstraintLayout.c_2 measurer = (ConstraintLayout.c_2) listener;
        measurer.b(widget, this.measureResult);
        // Baseline, x, wrapped and y are not reset beforehand. Unless the listener writes them,
        // values from the previous call are applied.
        widget.O(this.measureResult.measuredBaseline);
        widget.L(this.measureResult.measuredX);
        widget.E = this.measureResult.wrapped;
        widget.I(this.measureResult.measuredY);
        // This is cleared so the shared result does not keep this pass number.
        this.measureResult.layoutPass = 0;
        // This is false unless the listener set it.
        return this.measureResult.needsSolve;
    }

    public final void applyDimensions(androidx.constraintlayout.core.widgets.d_2 target, int mode, int width, int height) {
        // A null target fails here, before any field is changed.
        target.getClass();
        int minWidth = target.d0;
        int minHeight = target.e0;
        // d0 and e0 are held at 0 while O and L run, then restored. A negative saved value is
        // restored as 0.
        target.d0 = 0;
        target.e0 = 0;
        target.O(width);
        target.L(height);
        if (minWidth < 0) {
            target.d0 = 0;
        } else {
            target.d0 = minWidth;
        }
        if (minHeight < 0) {
            target.e0 = 0;
        } else {
            target.e0 = minHeight;
        }
        androidx.constraintlayout.core.widgets.d_2 root = this.container;
        // The mode goes to the container, which may differ from target.
        root.u0 = mode;
        root.R();
    }

    public final void collectMatchConstraintWidgets(androidx.constraintlayout.core.widgets.d_2 target) {
        // The list is cleared so it holds only this target's children where either side is
        // MATCH_CONSTRAINT.
        this.widgets.clear();
        int size = target.r0.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget constraintWidget = target.r0.get(i);
            ConstraintWidget.DimensionBehaviour[] dimensionBehaviourArr = constraintWidget.U;
            ConstraintWidget.DimensionBehaviour dimensionBehaviour = dimensionBehaviourArr[0];
            ConstraintWidget.DimensionBehaviour dimensionBehaviour2 = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
            if (dimensionBehaviour == dimensionBehaviour2 || dimensionBehaviourArr[1] == dimensionBehaviour2) {
                this.widgets.add(constraintWidget);
            }
        }
        // This is set even when no widget matched.
        target.t0.b = true;
    }
}
