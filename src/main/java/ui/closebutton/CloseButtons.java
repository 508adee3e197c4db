/*
 * Builds a close ImageButton styled entirely from resources and returns it detached, for the
 * caller to add to a view tree.
 */
package ui.closebutton;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.widget.ImageButton;

public final class CloseButtons {
   /**
    * Background colour, stroke, alpha, icon, size and margins all come from resource ids, so
    * restyling is done by editing those resources.
    */
   public static ImageButton createCloseButton(Context context) {
      ImageButton button = new ImageButton(context);
      button.setId(com.bravevan.myapplication.R.id.close_button);
      GradientDrawable bg = new GradientDrawable();
      bg.setShape(1);
      Resources r = context.getResources();
      bg.setColor(r.getColor(2131100508));
      bg.setStroke(r.getDimensionPixelOffset(2131166984), r.getColor(2131100509));
      bg.setAlpha(r.getInteger(2131427397));
      button.setBackground(bg);
      // Zero padding lets the icon use the whole button area inside the drawn background.
      button.setPadding(0, 0, 0, 0);
      button.setImageResource(2131230986);
      // These are FrameLayout parameters, so the gravity and margins only take effect once the
      // button is placed in a FrameLayout.
      FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(r.getDimensionPixelOffset(2131166985), r.getDimensionPixelOffset(2131166983));
      lp.gravity = 8388613;
      lp.rightMargin = r.getDimensionPixelOffset(2131166981);
      lp.topMargin = r.getDimensionPixelOffset(2131166982);
      button.setLayoutParams(lp);
      return button;
   }
}
