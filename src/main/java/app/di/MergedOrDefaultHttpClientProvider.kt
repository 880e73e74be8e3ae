package app.di

import app.appupdate.RemoteConfigRepository
import app.util.supplier.ValueSupplier
import app.util3.HttpClientProvider
import io.ktor.client.HttpClient

/**
 * Hands out the merged (unified) client while the remote config allows it, else the client of
 * this group of calls. The flag is read on every call.
 */
class MergedOrDefaultHttpClientProvider(
    private val mergedClient: ValueSupplier<HttpClient>,
    private val client: ValueSupplier<HttpClient>,
    private val remoteConfigRepo: RemoteConfigRepository,
) : HttpClientProvider {

    override fun get(): HttpClient =
        if (remoteConfigRepo.remoteConfig.canUseMergedClient) mergedClient.get() else client.get()
}

/**
 * Always hands out the one client it was given.
 */
class GatewayHttpClientProvider(private val httpClient: ValueSupplier<HttpClient>) : HttpClientProvider {

    override fun get(): HttpClient = httpClient.get()
}
