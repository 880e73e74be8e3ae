package `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every element of service_list is decoded through IxdaVoRegionsAMSerializer.
 */
@Serializable
internal data class IxdaVoRegionsResponse(
    @SerialName("service_list")
    val ixdaVoRegionsAMList: List<IxdaVoRegionsAM>,
)
