package net.sydalor.sdk.injector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydalor.core.Log
import net.sydalor.sdk.NtvAdData
import net.sydalor.sdk.injectable.NtvInjectable

/**
 * Base injector that inflates, reuses and binds injectable views inside ad containers.
 */
abstract class NtvBaseInjector<T : NtvInjectable> : NtvInjector<T> {
  override val injectableClass: Class<in T>
    get() = throw NullPointerException()

  /**
   * Logs that the view of the container was replaced with the view of the injectable
   */
  private fun logReplacedAd(
          container: ViewGroup,
          associatedInjectable: NtvInjectable,
          data: NtvAdData) {
    val index = data.getLocationIdentifier()
    val className = associatedInjectable::class.java.simpleName
    Log.debug("Replaced ad at position $index with $className")
  }

  /**
   * If using RecyclerView, make sure to bind views to recycle view holder's view
   */
  protected fun bindRecyclerItemView(
          associatedInjectable: NtvInjectable,
          containerView: View?) {
    // This runs only when the container had no child. The injectable is bound to its ViewHolder
    // item view when it is a RecyclerView.ViewHolder.
    if (containerView == null ) {
      val holder = associatedInjectable as? RecyclerView.ViewHolder
      holder?.itemView?.let {
        associatedInjectable?.bindViews(it)
      }
    }
  }

  private fun clearVideoForAd(
          associatedInjectable: NtvInjectable,
          data: NtvAdData) {
    // Only the video ad types own a player surface that needs cleaning when their view is removed.
    if (data.adType == NtvAdData.AdType.VIDEO_CLICK_TO_PLAY
      || data.adType == NtvAdData.AdType.VIDEO_SCROLL_TO_PLAY
    ) {
      Log.debug("willRemoveAd Clearing video for ad at position ${data.getLocationIdentifier()}")
      data.videoPlayer?.cleanSurface()
    }
  }

  final override fun injectAd(
          parentContainer: ViewGroup?,
          data: NtvAdData): NtvInjectable? {
    // Any Throwable, including reflection failures, is logged, and the method returns null.
    try {
      /*
      * Check the container that is populated. If it already has an injectable of the
      * injectable class we reuse it for the new ad data, otherwise a new view is inflated.
    * */
      parentContainer?.let { container ->
        try {
          // If no layout params default to something
          container.layoutParams?.let { params ->
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
          } ?: run {
            container.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
          }
          // The container must have an id.
          if (container.id == View.NO_ID) {
            container.id = View.generateViewId()
          }
        } catch (e: Exception) {
          Log.errorWithCause("Failed to set layout parameters on ad", e)
        }

        // Check view to see if we can reuse it
        val containerView = container.getChildAt(0)
        // Reused or reattached views may have been hidden earlier, so both the child and the
        // container are made visible again.
        containerView?.apply {
          visibility = View.VISIBLE
        }
        container.visibility = View.VISIBLE

        val associatedInjectable = data.associatedInjectable
        val associatedView = associatedInjectable?.view
        // If the view is the 'same' return it immediately
        if (containerView != null && containerView == associatedView) {
          return data.associatedInjectable
        }
        // If the container has a view but in has changed
        // Check if there is a view on the ad that we can use.
        // And the view on the container if there was one.
        // Set the view on the container.
        else if(associatedView != null) {
          // This drops the container's previous view and clears the video of the ad that view
          // belonged to.
          if(containerView != null) {
            val priorData = NtvInjectorService.adDataByView[container]
            // Clean old assets
            val oldInjectable = priorData?.associatedInjectable
            if(priorData != null && oldInjectable != null) {
              clearVideoForAd(oldInjectable, priorData)
            }
            container.removeView(containerView)
          }
          // Remove the view from its old container
          val oldContainer = associatedView.parent as? ViewGroup
          // A view can have only one parent, so the view is detached from its old container before
          // it is added here.
          oldContainer?.removeView(associatedView)

          // Set the new view as the main view of the container
          container.addView(associatedView)
          // This keeps adDataByView in step with the view that is now in the container. The reuse
          // check below depends on it.
          NtvInjectorService.adDataByView[container] = data
          logReplacedAd(container, data.associatedInjectable!!, data)
          return data.associatedInjectable
        }

        // When the ad data has no view of its own, the container's current view is reused only if
        // its injectable has exactly this injector's class.
        if (containerView != null) {
          // get the prev associatedInjectable for this container
          val oldAdData = NtvInjectorService.adDataByView[container]
          val associatedInjectableForThis = oldAdData?.associatedInjectable
          // reuse it if it has the class of this injector
          if (associatedInjectableForThis != null && associatedInjectableForThis.javaClass.equals(injectableClass)) {
            recycleAd(associatedInjectableForThis, data, oldAdData)
            NtvInjectorService.adDataByView[container] = data
            data.associatedInjectable = associatedInjectableForThis
            oldAdData?.let {
              // The old data drops the injectable so that two ad data objects never hold the same
              // one.
              it.associatedInjectable = null
            }
            return data.associatedInjectable
          }
          // Otherwise, remove container view and use a new one
          else {
            associatedInjectableForThis?.let {
              // This passes the old ad data, so the check uses the type of the ad being removed.
              if (oldAdData != null) clearVideoForAd(it, oldAdData)
            }
            container.removeView(containerView)
          }
        }

        // Otherwise, create a new one
        val associatedInjectableRef = injectableClass
        // Injectables are built through their no-argument constructor. Setting it accessible
        // allows non-public constructors too.
        val construct = associatedInjectableRef.getDeclaredConstructor()
        construct.isAccessible = true
        val newAssociatedInjectable = construct.newInstance() as T
        val layoutId = newAssociatedInjectable.getLayout(container.context)
        val containerInflater = LayoutInflater.from(container.context)
        // The view is inflated without attaching, so it takes the container's layout params and is
        // then added explicitly.
        val adView = containerInflater.inflate(layoutId, container, false)
        adView?.let {
          try {
            adView.layoutParams?.let { params ->
              params.width = ViewGroup.LayoutParams.MATCH_PARENT
              params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } ?: run {
              adView.layoutParams = ViewGroup.LayoutParams(
                      ViewGroup.LayoutParams.MATCH_PARENT,
                      ViewGroup.LayoutParams.WRAP_CONTENT
              )
            }
            if (adView.id == View.NO_ID) {
              adView.id = View.generateViewId()
            }
          } catch (e: Exception) {
            Log.errorWithCause("Failed to set layout parameters on ad", e)
          }
        }

        container.addView(adView)

        // bind views
        adView?.let {
          newAssociatedInjectable?.bindViews(adView)

          // update map of view container to ad data
          data.associatedInjectable = newAssociatedInjectable
          NtvInjectorService.adDataByView[container] = data

          Log.info("Inflated new view for ${injectableClass.simpleName} at position ${data.getLocationIdentifier()}")
          return newAssociatedInjectable
        }
      }
      // Reached when the container is null or inflation produced no view.
      Log.error("Could not inject view with ${this::class}. Check your container: $parentContainer AdData: $data"
      )
    } catch (t: Throwable) {
      Log.errorWithCause("Failed to inject native article ad with class: ${injectableClass.name}", t)
    }
    return null
  }

  /**
   * Recycle an ad view by making it visible again
   *
   * @param associatedInjectable to re use
   * @param data to use
   */
  protected open fun recycleAd(
          associatedInjectable: NtvInjectable,
          data: NtvAdData,
          oldAdData: NtvAdData?
  ) {
    Log.debug("Recycling ad of type ${associatedInjectable?.javaClass?.simpleName} at position ${data.getLocationIdentifier()}")
    // With no injectable or view, only the log line runs.
    val adView = associatedInjectable?.view ?: return
    adView.visibility = View.VISIBLE
  }
}
