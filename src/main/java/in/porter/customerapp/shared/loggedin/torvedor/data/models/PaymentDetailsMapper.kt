/*
 * Maps PaymentDetails into PaymentDetailsAM: paymentBreakups become eldaRen with grouping and
 * order kept, and each item goes through PaymentItem.toAM.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import app.fare3.PaymentDetails
import app.fare3.PaymentItem
import app.fare3.TextWeight

public fun PaymentDetails.toAM(): PaymentDetailsAM = PaymentDetailsAM(
  eldaRen = paymentBreakups.map { list ->
    list.map { paymentItem -> paymentItem.toAM() }
  },
  amountPaid = amountPaid,
  paymentStatus = paymentStatus,
)

/**
 * The AM keeps only the hex of colorCode, or null when no color is set.
 */
public fun PaymentItem.toAM(): PaymentDetailsAM.PaymentItem = PaymentDetailsAM.PaymentItem(
  title = title,
  subTitle = subTitle,
  amount = amount,
  colorCode = colorCode?.hex,
  fontStyle = font.takeIf { it == TextWeight.Bold }?.let { FontStyleAM.Bold }
)
