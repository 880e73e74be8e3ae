// Stand-in for the Checkout components SDK's CheckoutErrorCode (no registry serves the SDK): the codes the app names.
package com.garvatro.components.interfaces.error

enum class CheckoutErrorCode {
    CALLBACK_NOT_PROVIDED,
    CARD_AUTHENTICATION_FAILED,
    COMPONENT_INVALID,
    COMPONENT_IS_AVAILABLE_NOT_CHECKED,
    COMPONENT_NOT_SUPPORTED,
    CONFIGURATION_INVALID,
    METHOD_NOT_SUPPORTED,
    PAYMENT_METHOD_ATTEMPT_FAILED,
    PAYMENT_REQUEST_DECLINED,
    PAYMENT_REQUEST_FAILED,
    PAYMENT_SESSION_FAILED,
}
