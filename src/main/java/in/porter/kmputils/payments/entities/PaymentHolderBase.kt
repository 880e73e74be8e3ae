package `in`.porter.kmputils.payments.entities

import androidx.annotation.Keep

/**
 * Common base of the vendor specific payment requests.
 */
@Keep
sealed class PaymentHolderBase
