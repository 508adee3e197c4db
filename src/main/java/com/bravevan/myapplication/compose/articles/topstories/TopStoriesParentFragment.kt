/*
 * Hosts the top stories screen in a fragment. A ViewModelLazy built in init resolves
 * TopStoriesViewModel from this fragment's own store. onCreateView returns a ComposeView whose
 * content supplies the injected services through composition locals and then invokes the wrapper.
 * The options menu inflates R.menu.main and sends the settings item to n8.c_2.c. The lateinit
 * fields must be injected before the content composes, because reading them earlier throws.
 */
package com.bravevan.myapplication.compose.articles.topstories

import ads.AdCache
import app.analytics2.CompositeAnalytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bravevan.myapplication.R
import app.home.ToolbarKt
import javax.inject.Inject
import story.StoryMapper
import app.subscription2.SubscriptionBridge
import topstories.TopStoriesHiltFragment
import topstories.TopStoriesViewModel

/**
 * Hosts the top stories screen in a [ComposeView].
 */
class TopStoriesParentFragment : TopStoriesHiltFragment() {

    @Inject lateinit var userService: SubscriptionBridge
    @Inject lateinit var affiliateInfo: StoryMapper
    @Inject lateinit var adCache: AdCache
    @Inject lateinit var analytics: CompositeAnalytics

    val viewModel: ViewModelLazy<TopStoriesViewModel>

    init {
        val ownerProducer = { this }
        // The owner is resolved lazily with no locking, so the cast to ViewModelStoreOwner only
        // happens on first store or factory access, not during construction.
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() as ViewModelStoreOwner }
        viewModel = ViewModelLazy(
            TopStoriesViewModel::class,
            { owner.value.viewModelStore },
            {
                // If the owner offers a default factory, that factory is used; otherwise this
                // class's own defaultViewModelProviderFactory is used.
                val hasDefaultFactory = owner.value as? HasDefaultViewModelProviderFactory
                hasDefaultFactory?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
            },
            {
                val hasDefaultFactory = owner.value as? HasDefaultViewModelProviderFactory
                // Without a default factory, the view model is created with CreationExtras.Empty.
                if (hasDefaultFactory != null) hasDefaultFactory.defaultViewModelCreationExtras else CreationExtras.Empty
            },
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.main, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the view detaches from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val fragment = this@TopStoriesParentFragment
            // The locals are provided above the wrapper, so every composable beneath
            // TopStoriesScreenWrapper reads these same instances.
            CompositionLocalProvider(
                ToolbarKt.LocalAnalytics provides fragment.analytics,
                ToolbarKt.LocalAffiliateInfo provides fragment.affiliateInfo,
                ToolbarKt.LocalUserService provides fragment.userService,
                ToolbarKt.LocalAdCache provides fragment.adCache,
                ToolbarKt.LocalNavigation provides n8.c_2.c(fragment),
            ) {
                TopStoriesScreenWrapper(fragment)(currentComposer, 0)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_settings -> {
                n8.c_2.c(this).k()
            }
        }

        // Returns false for every item, including settings after its navigation call, so normal
        // menu processing still continues.
        return false
    }


}
