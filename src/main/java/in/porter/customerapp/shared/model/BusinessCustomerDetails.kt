/*
 * Pairs a business customer, read from the business_customer key, with its eligibility and an
 * amount.
 */
package `in`.porter.customerapp.shared.model

@kotlinx.serialization.Serializable
data class BusinessCustomerDetails(
    @kotlinx.serialization.SerialName("business_customer") val customer: BusinessCustomer,
    val eligibility: BusinessCustomerEligibility,
    val amount: Double
)
