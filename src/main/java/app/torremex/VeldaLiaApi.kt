package app.torremex

import `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model.CardConfigs
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model.VeldaLiaCardConfigRequest
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model.VeldaLiaServiceConfigs
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model.VeldaLiaServiceConfigsRequest
import `in`.porter.customerapp.shared.loggedin.entities.veldalia.VeldaLiaServiceabilityRequest
import `in`.porter.customerapp.shared.loggedin.entities.veldalia.VeldaLiaServiceabilityResponse

/**
 * The part-load service's calls; VeldaLiaApiImpl makes them over HTTP. A null token sends the
 * request without an Authorization header.
 */
interface VeldaLiaApi {
  suspend fun checkVeldaLiaServiceability(request: VeldaLiaServiceabilityRequest): VeldaLiaServiceabilityResponse

  suspend fun getCardConfig(request: VeldaLiaCardConfigRequest, token: String?): CardConfigs

  suspend fun getServiceConfigs(request: VeldaLiaServiceConfigsRequest, token: String?): VeldaLiaServiceConfigs
}
