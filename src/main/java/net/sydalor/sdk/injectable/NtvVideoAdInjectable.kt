package net.sydalor.sdk.injectable

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import java.util.Date
import net.sydalor.sdk.video.VideoEventListener

/**
 * Class represents script to customize and bind video ad views
 */
interface NtvVideoAdInjectable : NtvInjectable {

  /** Used for start video without played  */
  val playButton: ImageView?

  val restartButton: ImageView?

  /** A container for the video */
  val videoContainer: FrameLayout?

  /**
   * A progress spinner that will appear during video buffering
   */
  val progressBar: ProgressBar?

  val videoEventListener: VideoEventListener

  /** Used to bind with the description of the content */
  val previewTextLabel: TextView?

  /** Used to bind with the title of the content */
  val titleLabel: TextView?

  /** Used to bind the date of the content */
  val dateLabel: TextView?

  /**
   * This is used to cover the ad view and show content that
   * appears right beneath it.
   */
  val isiContentView: FrameLayout?

  /** Used to bind the author key of sponsored content configuration  */
  val authorLabel: TextView?

  val authorImageView: ImageView?

  val adChoicesImageView: ImageView?

  /**
   * determines whether the author name should be added to sponsored header as the byline on
   * the ad
   */
  val shouldPrependAuthorByline: Boolean

  /**
   * @param createdAt to be formatted
   *
   * @return string representation of date
   */
  fun formatDate(createdAt: Date?): String?

  /**
   * @param isSponsored determining whether to show sponsored text indicators
   */
  fun displaySponsoredIndicators(isSponsored: Boolean)
}
