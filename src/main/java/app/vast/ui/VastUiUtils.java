/*
 * Builds white-text views for the VAST player and fades views out. createBadge wraps
 * createTextView in a rounded, outlined background anchored to the bottom-end corner, and fadeOut
 * runs a short alpha animation before posting a follow-up task.
 */
package app.vast.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bravevan.myapplication.R;
import com.pubmatic.sdk.common.log.POBLog;

public final class VastUiUtils {
    /**
     * The offset argument is used as the badge fill color, not as a position.
     */
    public static TextView createBadge(int offset, Context context, String initialBadgeText) {
        Resources resources = context.getResources();
        // -2 is WRAP_CONTENT, so the width follows the text while a dimension resource fixes the
        // height.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, resources.getDimensionPixelOffset(2131166983));
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        layoutParams.bottomMargin = resources.getDimensionPixelOffset(2131166987);
        layoutParams.rightMargin = resources.getDimensionPixelOffset(2131166989);
        TextView textView = createTextView(context, initialBadgeText, resources.getDimensionPixelOffset(2131166998), R.id.pob_vast_resume_txt);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(resources.getDimensionPixelOffset(2131166988));
        gradientDrawable.setColor(offset);
        gradientDrawable.setStroke(resources.getDimensionPixelOffset(2131166984), resources.getColor(2131100509));
        gradientDrawable.setAlpha(resources.getInteger(2131427397));
        textView.setBackground(gradientDrawable);
        // Horizontal padding reuses the right margin value; vertical padding is zero, so the fixed
        // height governs.
        int horizontalPadding = layoutParams.rightMargin;
        textView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        // Text wider than the max width is cut to one line ending in an ellipsis.
        textView.setMaxWidth(resources.getDimensionPixelOffset(2131166990));
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    public static TextView createTextView(Context context, String text, float textSize, int id) {
        TextView textView = new TextView(context);
        textView.setAllCaps(false);
        // Gravity 17 centers the text; size unit 0 means textSize is in raw pixels.
        textView.setGravity(17);
        textView.setTextColor(context.getResources().getColor(android.R.color.white));
        textView.setTextSize(0, textSize);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        textView.setText(text);
        try {
            // Style 1 is bold; if setting it fails, a warning is logged and the view keeps its
            // default typeface.
            textView.setTypeface(Typeface.SANS_SERIF, 1);
        } catch (Exception unused) {
            POBLog.warn("POBVastPlayerUIUtil", "SANS_SERIF font not found!");
        }
        textView.setId(id);
        return textView;
    }

    public static void fadeOut(View view) {
        // Views that are not visible are left alone; the 200 ms delay matches the animation
        // length, so ShareCoroutine runs once the fade ends.
        if (view.getVisibility() == View.VISIBLE) {
            view.animate().alpha(0.0f).setDuration(200L);
            new Handler().postDelayed(new ShareCoroutine(view, 0), 200);
        }
    }
}
