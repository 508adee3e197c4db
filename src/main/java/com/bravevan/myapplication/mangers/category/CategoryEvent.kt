package com.bravevan.myapplication.mangers.category

import com.bravevan.myapplication.ui.nav.NavItem

/**
 * What CategoryManger broadcasts on its event flow: the sections menu, built and ready.
 */
sealed class CategoryEvent {
    /**
     * Not a data class: events compare by identity, not by list.
     */
    class CategoryLoaded(val list: List<NavItem>) : CategoryEvent()
}
