/*
 * Holds a customer's uuid and mobile number, and frequency may be null.
 */
package app.model.customer

data class CustomerProperties(
    val uuid: String,
    val mobileNumber: String,
    val frequency: String?,
)
