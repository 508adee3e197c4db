package com.bravevan.myapplication.mangers.category

import com.bravevan.myapplication.ui.nav.NavItem

/** What CategoryManger broadcasts to the drawer. */
sealed class CategoryEvent {
    /** The drawer entries built from the categories, first entry selected. */
    data class CategoryLoaded(val list: List<NavItem>) : CategoryEvent()
}
