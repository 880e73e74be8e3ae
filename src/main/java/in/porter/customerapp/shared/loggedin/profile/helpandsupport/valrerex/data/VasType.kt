/*
 * Maps two JSON strings onto enum constants for kotlinx serialization.
 */
package `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VasType {
    @SerialName("helper")
    Helper,
    /**
     * Encoded as helper_labour; an unlisted string fails decoding under default Json settings.
     */
    @SerialName("helper_labour")
    HelperAndLabour
}
