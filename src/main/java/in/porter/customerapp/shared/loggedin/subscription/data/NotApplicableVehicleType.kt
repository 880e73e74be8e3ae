/*
 * Lists vehicle classes by wheel count, each Kotlin name mapped to an upper-case serialized name
 * for kotlinx.serialization.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class NotApplicableVehicleType {
    @SerialName("TWO_WHEELER")
    TwoWheeler,

    @SerialName("THREE_WHEELER")
    ThreeWheeler,

    @SerialName("FOUR_WHEELER")
    FourWheeler,
}
