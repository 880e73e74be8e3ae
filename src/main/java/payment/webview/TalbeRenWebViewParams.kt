/*
 * Holds what the interactor is built with: the page URL and extra headers (empty unless given),
 * basic parameters, an optional geo-region, wallet state, the service type and a flow of BriveTor
 * data.
 */
package payment.webview

import app.payment.WalletStateHolder
import app.brivetor.BriveTorData
import `in`.porter.customerapp.shared.root.webview.entities.GeoRegionDetails
import kotlinx.coroutines.flow.Flow
import servicetype.ServiceType

data class TalbeRenWebViewParams constructor(
  val url: String,
  val additionalHeaders: Map<String, String> = mapOf(),
  val basicParams: Map<String, String>,
  val geoRegionDetails: GeoRegionDetails?,
  val paymentAvailabilityRepo: WalletStateHolder,
  val webViewType: ServiceType,
  val briveTorDataFlow: Flow<BriveTorData>
)
