package app.cms2

import androidx.compose.runtime.internal.StabilityInferred
import app.http.continuation.get
import app.json.JsonHolder
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.root.cms.data.model.CMSDataResponse
import `in`.porter.customerapp.shared.root.cms.data.model.CMSDocAM
import `in`.porter.kmputils.commons.data.SimpleErrorResponse

@StabilityInferred(parameters = 0)
internal class HttpCMSDocService(
  private val client: HttpClientProvider
) : CmsDocsService {

  companion object

  override suspend fun getCMSDocs(): CMSDocAM {
    // The success and mapped types are both CMSDataResponse, so the mapping returns it unchanged
    // and only cmsDocsAm is kept.
    return client.get().get<CMSDataResponse, SimpleErrorResponse, CMSDataResponse>(
        json = JsonHolder.json,
        deserializerSuccess = CMSDataResponse.serializer(),
        deserializerFailure = SimpleErrorResponse.serializer(),
        config = { it }
    ).cmsDocsAm
  }
}
