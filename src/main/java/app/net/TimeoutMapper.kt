package app.net

import io.ktor.utils.io.n_2
import io.ktor.utils.io.o_2

object TimeoutMapper {
    suspend fun mapEngineExceptions(src: n_2, dst: o_2) {
        try {
            // Long.MAX_VALUE removes any byte limit, so the whole source is copied across.
            B.a_2.f(src, dst, Long.MAX_VALUE)
        } catch (cause: Throwable) {
            // Any failure, including cancellation, is passed to the source channel rather than
            // thrown to the caller.
            src.c(cause)
        }
    }
}
