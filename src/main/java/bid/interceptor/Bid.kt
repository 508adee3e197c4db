package bid.interceptor

/** One bid returned by a bid fetcher. */
interface Bid
