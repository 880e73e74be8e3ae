/*
 * Callback type that takes a PaymentMode wrapped in OptionalValue and returns nothing.
 */
package review.detail

import optional.OptionalValue
import com.zenrevan.android.customerapp.loggedin.review.PaymentMode

typealias UpdatePaymentModeReference = (OptionalValue<PaymentMode>) -> Unit
