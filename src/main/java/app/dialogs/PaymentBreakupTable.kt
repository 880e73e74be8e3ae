/*
 * Fills a TableLayout with one row per payment item, walking the nested lists of paymentBreakups
 * in order. Each PaymentBreakupRow inflates its own binding and sets the title, subtitle, amount
 * text, an optional shared color and an optional bold weight. The amount is shown exactly as
 * given, with no currency formatting.
 */
package app.dialogs

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TableLayout
import app.fare3.PaymentDetails
import app.fare3.PaymentItem
import app.fare3.TextWeight
import app.ui.binding2.PaymentRowBinding
import app.ui.text.visibility

class PaymentBreakupTable(
    private val breakupTable: TableLayout,
    private val eldaRen: PaymentDetails,
) {

    fun initTable() {
        eldaRen.paymentBreakups.forEach { paymentItems ->
            paymentItems.forEach { paymentItem ->
                breakupTable.addView(PaymentBreakupRow(breakupTable, paymentItem).rowBinding.root)
            }
        }
    }

    class PaymentBreakupRow(
        parent: ViewGroup,
        paymentItem: PaymentItem,
    ) {
        /**
         * Inflated unattached; initTable adds the root to the table.
         */
        val rowBinding = PaymentRowBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            paymentRowTitle.text = paymentItem.title
            val subTitle = paymentItem.subTitle
            // The subtitle is always bold, whatever the item's font.
            paymentRowSubtitle.setTypeface(paymentRowSubtitle.typeface, Typeface.BOLD)
            paymentRowSubtitle.text = subTitle
            // Hidden when the subtitle is null, empty or only whitespace.
            paymentRowSubtitle.visibility(subTitle != null && subTitle.isNotBlank())
            paymentRowAmount.text = paymentItem.amount

            paymentItem.colorCode?.let {
                // The color comes from the hex field; an unreadable value makes Color.parseColor
                // throw.
                val parsedColor = Color.parseColor(it.hex)
                paymentRowTitle.setTextColor(parsedColor)
                paymentRowSubtitle.setTextColor(parsedColor)
                paymentRowAmount.setTextColor(parsedColor)
            }

            // Normal keeps the default typefaces; only Bold changes all three views.
            when (paymentItem.font) {
                TextWeight.Normal -> {
                }

                TextWeight.Bold -> {
                    paymentRowTitle.setTypeface(paymentRowTitle.typeface, Typeface.BOLD)
                    paymentRowSubtitle.setTypeface(paymentRowSubtitle.typeface, Typeface.BOLD)
                    paymentRowAmount.setTypeface(paymentRowAmount.typeface, Typeface.BOLD)
                }
            }
        }
    }
}
