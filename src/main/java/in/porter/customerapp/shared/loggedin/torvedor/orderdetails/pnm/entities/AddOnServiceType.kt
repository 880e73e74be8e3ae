/*
 * Serializable enum of three add-on service kinds, each encoded and decoded by its PascalCase
 * SerialName rather than its constant name.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class AddOnServiceType {
    @SerialName("PerItem")
    PER_ITEM,

    @SerialName("PerPackage")
    PER_PACKAGE,

    @SerialName("PerShifting")
    PER_SHIFTING
}
