/*
 * Draws a ring frame over a story image. A circle 2dp smaller than half the width is clipped out,
 * then a full-size circle with a horizontal two-color gradient is painted, so only the thin band
 * outside the inner circle shows. The path, both paints and the gradient are reused across draws,
 * and the gradient is created only once. Any exception while drawing is logged and swallowed.
 */
package app.stories3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.util2.AppUtils;
import com.taboola.android.R;
import logging.Logger;

public final class CircleOverlayView extends AppCompatImageView {

    public Paint paint;
    public LinearGradient gradient;
    public Path clipPath;
    public Paint gradientPaint;

    public CircleOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.FILL);
        clipPath = new Path();
        gradientPaint = new Paint();
        // Filling the parent lets the ring cover the whole container it is added to.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(lp);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        try {
            canvas.drawPaint(paint);
            int w = getWidth();
            int h = getHeight();
            float halfWidth = w / 2f;
            float halfHeight = h / 2f;
            clipPath.reset();
            // Both radii come from half the width while the centre uses half the height, so the
            // ring is centred in the view. For a 60dp wide view the visible band runs from radius
            // 28dp to 30dp.
            clipPath.addCircle(halfWidth, halfHeight, halfWidth - AppUtils.dpToPx(getContext(), 2), Path.Direction.CCW);
            // DIFFERENCE keeps everything outside the inner circle drawable, which protects the
            // image beneath from the gradient fill.
            canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
            gradientPaint.setColor(0xffffffff);
            if(gradient == null) {
                // The gradient spans x = 0 to the width at first draw and is cached, so a later
                // size change keeps the first width's gradient.
                gradient = new LinearGradient(0,halfHeight, w, halfHeight, new int [] {getResources().getColor(R.color.taboola_stories_circle_gradient_start_color),
                        getResources().getColor(R.color.taboola_stories_circle_gradient_end_color)}, null, Shader.TileMode.REPEAT);
            }
            gradientPaint.setShader(gradient);
            canvas.drawCircle(halfWidth, halfHeight, halfWidth, gradientPaint);
        } catch (Throwable e) {
            Logger.debug("c", "Unable to draw stories circle overlay exception message - " + e.getLocalizedMessage());
        }
    }
}
