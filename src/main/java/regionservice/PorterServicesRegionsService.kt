package regionservice

import `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model.IxdaVoRegionsRequest
import `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model.IxdaVoRegionsResponse

/**
 * Fetches the pickup zones of the asked services around a location (RegionsRemoteSource over
 * HTTP); IxdaVoRegionsRepoImpl keeps the zones it returns.
 */
interface PorterServicesRegionsService {
    suspend fun get(request: IxdaVoRegionsRequest): IxdaVoRegionsResponse
}
