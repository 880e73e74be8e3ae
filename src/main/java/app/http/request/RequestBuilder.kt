package app.http.request

import io.ktor.client.request.HttpRequestBuilder

/** A request builder with [config] applied, for naming and tracing a call before it is sent. */
fun createRequestBuilder(config: HttpRequestBuilder.() -> Unit): HttpRequestBuilder = HttpRequestBuilder().apply(config)
