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
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import b1.D1_2
import com.bravevan.myapplication.R
import app.home.ToolbarKt
import javax.inject.Inject
import n0.t_2
import story.StoryMapper
import app.subscription2.SubscriptionBridge
import topstories.TopStoriesHiltFragment
import topstories.TopStoriesViewModel

/**
 * Hosts the top stories screen in a [ComposeView].
 */
class TopStoriesParentFragment : TopStoriesHiltFragment() {

    /**
     * These fields are read while composing content; they must be injected before onCreateView
     * runs or the lateinit access throws.
     */
    @Inject lateinit var userService: SubscriptionBridge
    @Inject lateinit var affiliateInfo: StoryMapper
    @Inject lateinit var adCache: AdCache
    @Inject lateinit var analytics: CompositeAnalytics

    val viewModel: ViewModelLazy<TopStoriesViewModel>

    init {
        val ownerProducer = { this }
        // Resolves the store owner lazily and without locking, so the fragment is only consulted
        // on first access from the main thread.
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() as ViewModelStoreOwner }
        viewModel = ViewModelLazy(
            TopStoriesViewModel::class,
            { owner.value.viewModelStore },
            {
                val hasDefaultFactory = owner.value as? HasDefaultViewModelProviderFactory
                // Falls back to the fragment's own default factory when the owner provides none.
                hasDefaultFactory?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
            },
            {
                val hasDefaultFactory = owner.value as? HasDefaultViewModelProviderFactory
                // Falls back to empty default creation extras when the owner provides no default
                // extras.
                if (hasDefaultFactory != null) hasDefaultFactory.defaultViewModelCreationExtras else H2.a_2.a_3.b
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
        // The composition strategy controls when the composition is disposed relative to the
        // fragment's view lifecycle.
        setViewCompositionStrategy(D1_2.a_2.a)
        setContent(
            w0.b(
                161884436,
                object : Function2<Composer, Int, Unit> {
                    override fun invoke(composer: Composer, changed: Int) {
                        if ((changed and 3) != 2 || !composer.u()) {
                            val fragment = this@TopStoriesParentFragment
                            // Provides analytics, story mapper, subscription bridge, ad cache and
                            // navigation as composition locals, so every composable below reads
                            // these instances.
                            t_2.b(
                                arrayOf(
                                    ToolbarKt.LocalAnalytics.b(fragment.analytics),
                                    ToolbarKt.LocalAffiliateInfo.b(fragment.affiliateInfo),
                                    ToolbarKt.LocalUserService.b(fragment.userService),
                                    ToolbarKt.LocalAdCache.b(fragment.adCache),
                                    ToolbarKt.LocalNavigation.b(n8.c_2.c(fragment)),
                                ),
                                w0.c_2.b(
                                    1496165460,
                                    TopStoriesScreenWrapper(fragment),
                                    composer,
                                ),
                                composer,
                                56,
                            )
                        } else {
                            composer.x()
                        }
                    }
                },
                true,
            )
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_settings -> {
                n8.c_2.c(this).k()
            }
        }

        // Returning false even after handling settings lets other handlers also see the item.
        return false
    }


}
