/*
 * Keeps analytics user properties in step with the customer: each distinct customer emitted by the
 * repository becomes a nested property map pushed to the listener. The call suspends until the
 * repository flow completes, so the caller's coroutine stays busy for that whole time.
 */
package app.animation.state

import kotlinx.coroutines.flow.distinctUntilChanged

class CustomerPropertiesSync(
    private val customerRepo: app.customer.repo.CustomerRepository,
    private val updateUserProperties: app.analytics.props.MutablePropertyListener,
) {
    data class CustomerAttributesData(
        val isBusinessCustomer: Boolean,
        val customerProperties: Map<String, Any?>
    )

    suspend operator fun invoke() {
        /**
         * distinctUntilChanged skips an emission equal to the previous one, so an unchanged
         * customer is not pushed again.
         */
        customerRepo.values.distinctUntilChanged().collect { customer ->
            val isBusiness = customer.businessCustomerDetails != null
            // A business customer whose nested customer is null counts as not admin.
            val isAdmin = customer.businessCustomerDetails?.customer?.isAdmin ?: false
            val attrs = CustomerAttributesData(
                isBusinessCustomer = isBusiness,
                customerProperties = mapOf(
                    "name" to customer.displayName,
                    "customer_number" to customer.mobile,
                    "email" to customer.email,
                    "user_type" to customer.frequency,
                    "pfe_customer" to isBusiness,
                    "pfe_admin" to isAdmin
                )
            )

            // is_user_logged_in is true on every emission.
            val props = mapOf(
                "user_id" to customer.uuid,
                "is_user_logged_in" to true,
                "user_details" to attrs.customerProperties,
                "is_business_user" to attrs.isBusinessCustomer
            )
            updateUserProperties.addProperties(props)
        }
    }
}
