package app.bids

/** Settings shared by bid requests; holds nothing beyond its identity yet. */
class RequestConfig
