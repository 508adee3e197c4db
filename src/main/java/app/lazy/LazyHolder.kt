package app.lazy

import n0.W0_2

object LazyHolder {
    /**
     * Every call through it yields null; one shared instance serves all callers.
     */
    val nullLazy: W0_2<Any?> = W0_2 { null }
}
