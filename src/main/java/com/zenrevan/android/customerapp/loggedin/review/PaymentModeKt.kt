/*
 * Maps payment modes to lowercase string keys and converts the app.paymentconfirm mode type into
 * this package's PaymentMode.
 */
package com.zenrevan.android.customerapp.loggedin.review

import com.zenrevan.android.customerapp.loggedin.review.PaymentMode.BusinessAccount2
import com.zenrevan.android.customerapp.loggedin.review.PaymentMode.CashMode
import com.zenrevan.android.customerapp.loggedin.review.PaymentMode.PaytmMode

internal fun PaymentMode.name(): String =
  when (this) {
    is BusinessAccount2 -> "business_account"
    PaytmMode -> "paytm"
    CashMode -> "cash"
  }

/**
 * The source type has only Paytm and Cash, so a business account never comes out of this
 * conversion.
 */
internal fun app.paymentconfirm.PaymentMode.toPlatform(): PaymentMode =
    when (this) {
      app.paymentconfirm.PaymentMode.Paytm -> PaytmMode
      app.paymentconfirm.PaymentMode.Cash -> CashMode
    }
