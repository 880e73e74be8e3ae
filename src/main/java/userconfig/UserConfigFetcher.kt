/*
 * Fetches the user config with an HTTP GET to FetchUserConfigs. It uses a client from
 * HttpClientProvider and decodes the response with the shared json instance.
 */
package userconfig

import app.dispatch4.FetchUserConfigs
import app.http.continuation.get
import app.json.JsonHolder.json
import app.userconfig.UserConfigService
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.customerapp.shared.root.userconfig.data.model.UserConfig

/**
 * The provider is asked for a client on every fetch rather than holding one.
 */
internal class UserConfigFetcher(private val httpClientProvider: HttpClientProvider) : UserConfigService {
	/**
	 * Decodes the success body as UserConfig; an error body is decoded as SimpleApiException.
	 */
	override suspend fun fetchUserConfig(): UserConfig =
		httpClientProvider
			.get()
			.get(
				json = json,
				deserializerSuccess = UserConfig.serializer(),
				deserializerFailure = SimpleApiException.serializer()
			) { url(FetchUserConfigs) }

	companion object
}
