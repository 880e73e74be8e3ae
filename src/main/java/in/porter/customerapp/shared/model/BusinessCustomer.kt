/*
 * Serializable business customer; is_admin may be absent from input and then decodes as false.
 */
package `in`.porter.customerapp.shared.model

@kotlinx.serialization.Serializable
data class BusinessCustomer(
    val uuid: String,
    @kotlinx.serialization.SerialName("business_account") val account: BusinessAccount,
    @kotlinx.serialization.SerialName("is_admin") val isAdmin: Boolean = false
)
