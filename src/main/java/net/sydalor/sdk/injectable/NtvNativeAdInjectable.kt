package net.sydalor.sdk.injectable

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import java.util.Date

/**
 * Class represents script to customize and bind native ad views
 */
interface NtvNativeAdInjectable : NtvInjectable {
  /** Used to bind the image of the content, can be null */
  val previewImageView: ImageView?

  /** Used to bind with the description of the content */
  val previewTextLabel: TextView?

  /** Used to bind with the title of the content */
  val titleLabel: TextView?

  /** Used to bind the date of the content */
  val dateLabel: TextView?

  /**
   * Optional view for covering ad in order to show content that
   * appears right beneath it.
   */
  val isiContentView: FrameLayout?

  /** Used to bind the sponsored indicator of the content */
  val authorLabel: TextView?

  val authorImageView: ImageView?

  /** optional, if present add an image to the ad  */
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
