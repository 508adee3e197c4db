package com.bravevan.myapplication.compose.articles.home

import B0.j_2
import H.A_2
import U.f0_2
import U.h0_2
import a1.e_2
import androidx.compose.runtime.Composer
import androidx.lifecycle.Lifecycle
import callbacks.FragmentCallback
import callbacks.ListCallback
import app.home.HomePagerContent
import n0.I_2
import n0.L0_2
import n0.Z0_2

/**
 * Inner composable lambda containing the actual UI.
 */
class HomeScreenContent(val fragment: HomeFragment) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips work only when the low two bits of changed equal 2 and the composer reports it may
        // skip; otherwise the whole body recomposes.
        if ((changed and 3) != 2 || !composer.u()) {
            // Lifecycle state is collected as Compose state, so a change between STARTED and
            // RESUMED triggers recomposition and re-evaluates isResumed.
            val isResumed = (androidx.compose.runtime.p_2.a(composer.v(F2.b.a).b().c(), composer).value as Lifecycle.State)
                .isAtLeast(Lifecycle.State.RESUMED)

            composer.L(1983078376)
            val navHost = fragment
            val navHostChanged = composer.l(navHost)
            var backHandlerCallback = composer.f()
            // The back callback is rebuilt only when the fragment instance changes or nothing is
            // remembered yet; otherwise the stored instance is reused across recompositions.
            if (navHostChanged || backHandlerCallback == Composer.Companion.a) {
                backHandlerCallback = FragmentCallback(navHost, 1)
                composer.E(backHandlerCallback)
            }
            val onBack = backHandlerCallback as Function0<Unit>
            composer.D()
            // isResumed is passed alongside onBack, so the back handling follows whether the
            // screen is resumed.
            F0.p_2.a(isResumed, onBack, composer, 0)

            val navigationTab = androidx.compose.runtime.p_2.a(navHost.viewModel.value.selectedPage, composer)
            // Reading the property fails fast when affiliateInfo has not been injected.
            navHost.affiliateInfo
            // The tab count and the pager page count both come from this list, so adding a title
            // adds a page.
            val tabList = listOf("Top Stories", "Latest News")
            val selectedTab = (navigationTab.value as Number).toInt()
            composer.L(1983094797)
            val tabListChanged = composer.l(tabList)
            var tabSelectCallback = composer.f()
            if (tabListChanged || tabSelectCallback == Composer.Companion.a) {
                tabSelectCallback = ListCallback(tabList, 2)
                composer.E(tabSelectCallback)
            }
            // The remembered callback is used as a page-count provider returning an Int, not as an
            // action.
            val pageCount = tabSelectCallback as Function0<Int>
            composer.D()
            val pagerDefaultValue = f0_2.a
            val inputs = arrayOf<Any>()
            val saver = U.b.I
            // Any change in selected tab or page-count provider recreates the pager factory; the
            // constant 0.0f never changes the result.
            val pagerChanged = composer.h(selectedTab) or composer.g(0.0f) or composer.K(pageCount)
            var pagerFactory = composer.f()
            if (pagerChanged || pagerFactory == Composer.Companion.a) {
                pagerFactory = h0_2(selectedTab, pageCount)
                composer.E(pagerFactory)
            }
            val viewPagerState = B.a_2.o(inputs, saver, pagerFactory as Function0<Any?>, composer, 0, 4) as U.b
            (viewPagerState.H as L0_2<Any?>).value = pageCount
            val selectedTabKey: Int = (navigationTab.value as Number).toInt()
            composer.L(1983100566)
            val trackerChanged = composer.K(navigationTab) or composer.K(viewPagerState) or composer.l(navHost)
            var tabSelectEffect = composer.f()
            if (trackerChanged || tabSelectEffect == Composer.Companion.a) {
                tabSelectEffect = HomePageTracker(viewPagerState, navHost, navigationTab, null)
                composer.E(tabSelectEffect)
            }
            val tabSelectBlock = tabSelectEffect as Function2<Any?, Any?, Any?>
            composer.D()
            // The tracker effect is keyed on the selected tab value, so it restarts whenever the
            // view model's selected page changes.
            I_2.d(composer, selectedTabKey, tabSelectBlock)
            val currentPage: Int = viewPagerState.j()
            composer.L(1983126422)
            val syncChanged = composer.K(viewPagerState) or composer.K(navigationTab) or composer.l(navHost)
            var tabSyncEffect = composer.f()
            if (syncChanged || tabSyncEffect == Composer.Companion.a) {
                tabSyncEffect = HomeSyncSuspend(viewPagerState, navHost, navigationTab, null)
                composer.E(tabSyncEffect)
            }
            val tabSyncBlock = tabSyncEffect as Function2<Any?, Any?, Any?>
            composer.D()
            // The sync effect is keyed on the pager's current page, so swipes restart it; together
            // with the tracker above this keeps pager and selected page in step both ways.
            I_2.d(composer, currentPage, tabSyncBlock)

            val layoutPolicy = j_2.a_2.a
            val layoutMeasure = P.b.b_4
            val stackAlignment = B0.d_2.a_2.m
            val columnMeasurePolicy = P.i_2.a(layoutMeasure, stackAlignment, composer, 0)
            val group = composer.F()
            val overlay = composer.A()
            val modifiedLayoutPolicy = B0.i_2.c(layoutPolicy, composer)
            val createNode = e_2.a_2.b_4
            // A node cannot be emitted without an applier, so composition aborts here instead of
            // building an invalid tree.
            if (composer.w() == null) {
                S0.c_2.C()
                throw NullPointerException()
            }
            composer.t()
            // While inserting, a new layout node is created; on recomposition the existing node is
            // reused.
            if (composer.n()) {
                composer.y(createNode)
            } else {
                composer.B()
            }
            Z0_2.a(composer, columnMeasurePolicy, e_2.a_2.e)
            Z0_2.a(composer, overlay, e_2.a_2.d_4)
            val setCompositeKeyHash = e_2.a_2.f
            // The composite key hash is written only on insertion or when the remembered group
            // differs.
            if (composer.n() || composer.f() != group) {
                A_2.d(group, composer, group, setCompositeKeyHash)
            }
            Z0_2.a(composer, modifiedLayoutPolicy, e_2.a_2.c_4)

            val tabCount = tabList.size
            val pageContent = HomePagerContent.pageContent
            U.A_2.a(viewPagerState, null, null, null, tabCount, 0.0f, null, null, false, null, null, null, composer, 100663296)

            composer.J()
        } else {
            composer.x()
        }
    }
}
