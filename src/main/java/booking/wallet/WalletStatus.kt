/*
 * Wallet state for a business customer; both cases carry the customer, and only the disabled case
 * adds a message.
 */
package booking.wallet

import `in`.porter.customerapp.shared.model.BusinessCustomer

sealed class WalletStatus(open val customer: BusinessCustomer) {

    data class EnabledGarlaTro(
        override val customer: BusinessCustomer
    ) : WalletStatus(customer)

    data class DisabledGarlaTro(
        override val customer: BusinessCustomer,
        val disabledMsg: String
    ) : WalletStatus(customer)

}
