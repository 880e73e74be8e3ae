package renrivex

import app.http.continuation.get
import app.json.JsonHolder
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.subscription.data.models.PorterRenriVexInfoData
import `in`.porter.customerapp.shared.network.SimpleApiException
import io.ktor.client.request.url
import io.ktor.http.path
import serializers3.PorterRenriVexApi

/**
 * Fetches the gold help info data.
 */
class PorterRenriVexInfoRepository(private val httpClientProvider: HttpClientProvider) :
  PorterRenriVexApi {

  override suspend fun fetchPorterRenriVexInfo(): PorterRenriVexInfoData {
    // Success bodies decode as PorterRenriVexInfoData; error bodies decode with the
    // SimpleApiException serializer.
    return httpClientProvider.get().get(
      JsonHolder.json,
      PorterRenriVexInfoData.serializer(),
      SimpleApiException.serializer()
    ) {
      // The request path is the gold base path followed by /info.
      url { path("portergold", "info") }
    }
  }
}
