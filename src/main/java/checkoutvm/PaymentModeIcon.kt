package checkoutvm

/**
 * The icon of the payment mode chosen on the checkout's book section.
 */
enum class PaymentModeIcon {
    Cash,
    Paytm,
    BusinessAccount,
}
