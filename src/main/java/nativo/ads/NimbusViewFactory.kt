package nativo.ads

import adview.BannerAdView
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.analytics2.CompositeAnalytics
import com.bravevan.domain.model.analytics.PageType

/**
 * Supplies a banner view to AndroidView. It falls back to an empty FrameLayout when no banner
 * exists.
 */
class NimbusViewFactory (val view: BannerAdView?, val analytics: CompositeAnalytics, val pageType: PageType ): Function1<Context, View> {
    override fun invoke(context: Context): View {
        val parentView = view?.parent as? ViewGroup
        // A View can have only one parent, so a banner with a parent is removed from it before being reused.
        if (view != null && parentView != null) {
            parentView.removeView(view)
        }
        val page = pageType.name
        // Each factory invocation records one action, named after the page type, on every
        // analytics sink.
        analytics.analytics.forEach {
            it.trackAction(page)
        }
        return view ?: FrameLayout(context)
    }
}
