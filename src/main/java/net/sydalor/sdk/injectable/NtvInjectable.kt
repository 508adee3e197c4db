package net.sydalor.sdk.injectable

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes

/**
 * Interface for a class that produces a view and binds it to data managed by the views lifecycle
 */
interface NtvInjectable {

  /** View containing styling and content for the ad */
  val view: View

  /**
   * Calls `findViewById` on the inflated AdView with
   * respective views from the layout XML file.
   */
  fun bindViews(v: View)

  /**
   * @param context of caller
   *
   * @return the layout resource to inflate
   */
  @LayoutRes
  fun getLayout(context: Context): Int
}
