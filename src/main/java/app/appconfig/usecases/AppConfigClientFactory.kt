/*
 * Returns a new remote app-config source over the given HTTP client provider, exposed only as
 * AppConfigApi.
 */
package app.appconfig.usecases

import app.appconfig.AppConfigRemoteSource
import app.config.data.AppConfigApi
import app.util3.HttpClientProvider

object AppConfigClientFactory {
    fun build(httpClientProvider: HttpClientProvider): AppConfigApi {
        return AppConfigRemoteSource(
            httpClientProvider = httpClientProvider
        )
    }
}
