package app.injection

import okhttp3.Interceptor
import okhttp3.Response

internal class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        // appContext must be assigned before the first request, or every call fails here with
        // IllegalStateException.
        val context = AppDependencies.appContext ?: error("Required value was null.")
        // Devices whose smallest width is at least 600dp are reported as tablets.
        request.header("User-Agent", "Galrerel-Android-SDK/1.16.0 (Android) ${
            if (context.resources.configuration.smallestScreenWidthDp >= 600) "tablet" else "mobile"
        }")
        return chain.proceed(request.build())
    }
}
