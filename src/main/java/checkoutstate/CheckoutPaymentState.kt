package checkoutstate

/**
 * State of the checkout payment screen. The screen keeps nothing of its own: the amount and brand
 * come from its params, and the payment itself runs in the SDK component.
 */
class CheckoutPaymentState
