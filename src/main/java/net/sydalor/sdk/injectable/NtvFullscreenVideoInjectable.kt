package net.sydalor.sdk.injectable

import android.content.Context
import android.view.SurfaceView
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.LayoutRes
import net.sydalor.sdk.video.VideoEventListener

/**
 * Class represents script to customize and bind fullscreen video views in landing pages
 */
interface NtvFullscreenVideoInjectable : NtvInjectable {

  /**
   * The surface the fullscreen video renders onto. Unlike the labels below, it is required.
   */
  val surfaceView: SurfaceView

  val exitButton: ImageButton

  /**
   * A theme resource applied to the fullscreen screen.
   */
  val theme: Int

  /**
   * Receives the playback events of the fullscreen video.
   */
  val eventListener: VideoEventListener

  /** An optional to bind to a title, if provided it can be null */
  val titleLabel: TextView?

  /** To bind with the shareURL, can be null */
  val shareButton: Button?

  /** To bind the exit page, more on the article page, can be null */
  val learnMoreButton: Button?

  /** Used to bind with the sponsored text if provided */
  val previewTextLabel: TextView?

  /** Used to bind the author of the content if provided */
  val authorLabel: TextView?

  // region NtvInjectable

  @LayoutRes
  override fun getLayout(context: Context): Int

  // endregion
}
