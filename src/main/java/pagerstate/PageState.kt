package pagerstate

/** Position of a pager: the current page, the page size in pixels and the offset into the page. */
interface PageState {
    val currentPage: Int
    val pageSize: Int
    /**
     * Given as a fraction rather than in pixels, unlike pageSize.
     */
    val pageOffsetFraction: Float
}
