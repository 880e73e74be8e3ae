/*
 * Serializable support actions, encoded by their constant names by default.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.data.http.model

import kotlinx.serialization.Serializable

@Serializable
enum class SupportType {
    TALKTOSUPPORT, CANCEL
}
