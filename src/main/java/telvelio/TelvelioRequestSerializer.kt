/*
 * Produces the request's JSON string by mapping the inputs through TelvelioRequestDataMapper and
 * then encoding the result.
 */
package telvelio

import kotlinx.serialization.json.Json
import `in`.porter.customerapp.shared.loggedin.senseforthwebview.data.models.TelvelioRequestData
import order.OrderState

class TelvelioRequestSerializer(
  private val telvelioRequstDataMapper: TelvelioRequestDataMapper
) {
  fun mapToJson(
    name: String?,
    customerMobileNumber: String,
    telvelioData: OrderState
  ): String {
    val requestData =
      telvelioRequstDataMapper.map(name, customerMobileNumber, telvelioData)
    // Json.Default applies the default configuration with the generated TelvelioRequestData
    // serializer.
    return Json.Default.encodeToString(TelvelioRequestData.serializer(), requestData)
  }
}
