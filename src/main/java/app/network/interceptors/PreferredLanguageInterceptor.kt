/*
 * Adds country and preferred-languages headers to every request, taking the server code of the
 * country from CountryRepo and the languages as a serialized JSON element from the mapper.
 */
package app.network.interceptors

import app.country3.CountryRepo
import hosts.LanguageJsonMapper
import okhttp3.Interceptor
import okhttp3.Response

class PreferredLanguageInterceptor(private val preferredLanguageJsonMapper: LanguageJsonMapper) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val modifiedRequest = chain.request().newBuilder()
            .addHeader("country", CountryRepo.country.countryCode.serverCode)
            .addHeader("preferred-languages", preferredLanguageJsonMapper.toJsonElement().toString())
            .build()
        return chain.proceed(modifiedRequest)
    }
}
