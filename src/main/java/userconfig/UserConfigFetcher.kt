package userconfig

import app.http.continuation.get
import app.json.JsonHolder.json
import app.userconfig.UserConfigService
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.customerapp.shared.root.userconfig.data.model.UserConfig

internal class UserConfigFetcher(private val httpClientProvider: HttpClientProvider) : UserConfigService {
	/**
	 * Decodes the success body as UserConfig; an error body is decoded as SimpleApiException and
	 * its message becomes the failure text.
	 */
	override suspend fun fetchUserConfig(): UserConfig =
		httpClientProvider
			.get()
			.get(
				json = json,
				responseBodySerializer = UserConfig.serializer(),
				exceptionSerializer = SimpleApiException.serializer(),
				exceptionTransformer = { it.message }
			)

	companion object
}
