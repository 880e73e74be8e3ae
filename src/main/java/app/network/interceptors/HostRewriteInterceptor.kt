package app.network.interceptors

import hosts.OmsHost
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class HostRewriteInterceptor(private val getOmsHost: OmsHost) : Interceptor {
    companion object {
        const val DUMMY_BASE_URL = "http://localhost/"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Only requests built against the localhost placeholder base URL are rewritten; others
        // pass through untouched.
        if (request.url.host != DUMMY_BASE_URL.toHttpUrl().host) return chain.proceed(request)

        val rewrittenHost = getOmsHost()
        // Path and query are kept. Only the scheme is forced to https and the host is looked up
        // per request.
        val newUrl = request.url.newBuilder()
            .scheme("https")
            .host(rewrittenHost)
            .build()

        return chain.proceed(request.newBuilder().url(newUrl).build())
    }
}
