package app.config2

import app.country3.CountryRepo
import app.localization2.LocaleProvider
import app.util3.HttpClientProvider
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json

/**
 * App-wide configuration that also acts as the locale source. hostType is the only value
 * allowed to be null.
 */
interface AppConfig2 : LocaleProvider {
    val brandName: String

    val buildFlavor: String

    val countryRepo: CountryRepo

    val defaultProductsJson: String

    val environment: AppEnvironment

    val gatewayHttpClient: HttpClient

    val gatewayHttpClientProvider: HttpClientProvider

    /**
     * Callers must handle null here.
     */
    val hostType: String?

    val json: Json

    val omsHttpClient: HttpClient

    val versionCode: Int

    val versionName: String

    val isDebug: Boolean
}
