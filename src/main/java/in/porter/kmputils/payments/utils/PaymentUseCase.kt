package `in`.porter.kmputils.payments.utils

import kotlinx.serialization.Serializable

/**
 * What a payment is for; the JSON carries the entry name.
 */
@Serializable
enum class PaymentUseCase {
    PreTrip,
    PostTrip,
    Wallet,
    PnM,
    Courier,
    ClearDues,
}
