/*
 * Holds one previously used place as kotlinx.serialization decodes it, with a uuid, address and
 * location that the JSON must always contain.
 */
package `in`.porter.customerapp.shared.loggedin.fenrazo.models

import `in`.porter.customerapp.shared.model.PorterAddress
import `in`.porter.customerapp.shared.model.PorterContact
import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreviousPlaceAM(
    val uuid : String,
    val address : PorterAddress,
    val location : PorterLocation,
    val locality : String ?= null,
    @SerialName("sub_locality_level_1")
    val subLocalityLevel1 : String? = null,
    val contact : PorterContact? = null,
    @SerialName("doorstep_address")
    val doorStepAddress : String? = null,
    @SerialName("pincode")
    val pinCode :String ?= null
)
