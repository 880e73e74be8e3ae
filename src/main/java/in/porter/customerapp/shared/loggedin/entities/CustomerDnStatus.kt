/*
 * A serializable delivery status with exactly two values and no extra data.
 */
package `in`.porter.customerapp.shared.loggedin.entities

import kotlinx.serialization.Serializable

@Serializable
public enum class CustomerDnStatus {
    DELIVERED, NOT_DELIVERED
}
