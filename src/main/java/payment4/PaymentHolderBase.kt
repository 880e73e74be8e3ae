package payment4

import androidx.annotation.Keep

/**
 * Common base of the vendor specific payment requests.
 */
@Keep
sealed class PaymentHolderBase
