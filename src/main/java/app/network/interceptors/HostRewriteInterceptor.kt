package app.network.interceptors

import hosts.BackendOverride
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

        val backend = BackendOverride.url
        val rewrittenHost = backend?.host ?: getOmsHost()
        // Path and query are kept. The scheme is forced to https and the host is looked up per
        // request, unless the porter.backend setting gives all three.
        val newUrl = request.url.newBuilder()
            .scheme(backend?.protocol?.name ?: "https")
            .host(rewrittenHost)
            .apply { if (backend != null) port(backend.port) }
            .build()

        return chain.proceed(request.newBuilder().url(newUrl).build())
    }
}
