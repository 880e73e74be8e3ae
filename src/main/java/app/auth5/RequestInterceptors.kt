package app.auth5

import okhttp3.OkHttpClient

/**
 * Adds any necessary headers as a request [Interceptor] to the [OkHttpClient.Builder].
 *
 * @receiver [OkHttpClient.Builder]
 * @param publicKey Key sent as the bearer token.
 */
internal fun OkHttpClient.Builder.addRequestInterceptors(publicKey: String): OkHttpClient.Builder =
    addInterceptor(BearerAuthInterceptor(publicKey))
