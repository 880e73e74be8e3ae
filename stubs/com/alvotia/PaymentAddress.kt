// Stand-in for the Alvotia SDK's PaymentAddress, written from its callers and the tree's
// PaymentAddressMapper (not in the tree, not served).
package com.alvotia

class PaymentAddress private constructor(val type: String, val address: EventAddress) {
    companion object {
        @JvmStatic
        fun homeAddress(address: EventAddress): PaymentAddress = PaymentAddress("home", address)

        @JvmStatic
        fun shippingAddress(address: EventAddress): PaymentAddress = PaymentAddress("shipping", address)
    }
}
