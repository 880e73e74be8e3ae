package `in`.porter.kmputils.payments.utils

import kotlinx.serialization.Serializable

/**
 * The payment providers the backend can hand a payment to; the JSON carries the entry name.
 */
@Serializable
enum class Vendor {
    Tap,
    Checkout,
    Mirirex,
    Dortarix,
    DortarixDriver,
    Sslcommerz,
}
