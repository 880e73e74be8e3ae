package com.garvatro.components.interfaces.model

/**
 * Available payment method names.
 */
enum class PaymentMethodName(override val value: String) : ComponentName {
    /**
     * Card payment method name.
     */
    Card("card"),

    /**
     * Google Pay payment method name.
     */
    GooglePay("googlepay");
}
