/*
 * Fetches CMS documents over HTTP for CmsDocsService. getCMSDocs sends a GET to FetchAgreementData
 * with populate=deep and the CMS gateway host_type header. It decodes a success body as
 * CMSDataResponse and a failure body as SimpleErrorResponse, both through the shared
 * JsonHolder.json.
 */
package app.cms2

import androidx.compose.runtime.internal.StabilityInferred
import app.dispatch4.FetchAgreementData
import app.http.continuation.get
import app.json.JsonHolder
import app.util3.HttpClientProvider
import hosts.HostResolver
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import `in`.porter.customerapp.shared.root.cms.data.model.CMSDataResponse
import `in`.porter.customerapp.shared.root.cms.data.model.CMSDocAM
import `in`.porter.kmputils.commons.data.SimpleErrorResponse

@StabilityInferred(parameters = 0)
internal class HttpCMSDocService(
  private val client: HttpClientProvider
) : CmsDocsService {

  /**
   * The client is asked for from the provider on each call rather than held by this class.
   */
  override suspend fun getCMSDocs(): CMSDocAM {
    // Only cmsDocsAm of the response is kept.
    return client.get().get<CMSDataResponse, SimpleErrorResponse>(
        json = JsonHolder.json,
        deserializerSuccess = CMSDataResponse.serializer(),
        deserializerFailure = SimpleErrorResponse.serializer(),
        config = {
          url(FetchAgreementData)
          parameter("populate", "deep")
          header("host_type", HostResolver.HostType.CMS_GATEWAY.type)
        }
    ).cmsDocsAm
  }

  companion object
}
