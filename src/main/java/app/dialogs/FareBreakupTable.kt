/*
 * Fills a TableLayout with one row per fare line item, walking the nested lists of eldaRen in
 * order. Each FareBreakupRow inflates its own binding and sets the title, subtitle,
 * currency-formatted amount, an optional shared text color and an optional bold weight. initTable
 * adds each row's root view to the table.
 */
package app.dialogs

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TableLayout
import app.common2.FormatUtils
import app.fare3.CompletedFareDetails
import app.fare3.CompletedFareLineItem
import app.fare3.TextWeight
import app.ui.binding2.FareBreakupRowBinding
import app.ui.text.visibility

class FareBreakupTable(
    private val breakupTable: TableLayout,
    private val eldaRen: CompletedFareDetails,
) {

    fun initTable() {
        eldaRen.eldaRen.forEach { lineItems ->
            lineItems.forEach { fareLineItem ->
                breakupTable.addView(FareBreakupRow(breakupTable, fareLineItem).rowBinding.root)
            }
        }
    }

    class FareBreakupRow(
        parent: ViewGroup,
        fareLineItem: CompletedFareLineItem,
    ) {

        /**
         * Inflated with attachToRoot false, so the row is only attached when initTable adds its
         * root.
         */
        val rowBinding = FareBreakupRowBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            val context = root.context
            fareBreakupRowTitle.text = fareLineItem.title
            val subTitle = fareLineItem.subTitle
            // The subtitle is always bold, whatever the item's font.
            fareBreakupRowSubtitle.setTypeface(fareBreakupRowSubtitle.typeface, Typeface.BOLD)
            fareBreakupRowSubtitle.text = subTitle
            // A null, empty or whitespace-only subtitle hides the subtitle view.
            fareBreakupRowSubtitle.visibility(subTitle != null && subTitle.isNotBlank())
            fareBreakupRowAmount.text = FormatUtils.getCurrencyString(context, fareLineItem.amount, true)

            fareLineItem.colorCode?.let {
                // Color.parseColor throws IllegalArgumentException for a string it cannot read, so
                // a bad colorCode fails the whole table.
                val parsedColor = Color.parseColor(it)
                fareBreakupRowTitle.setTextColor(parsedColor)
                fareBreakupRowSubtitle.setTextColor(parsedColor)
                fareBreakupRowAmount.setTextColor(parsedColor)
            }

            // Normal keeps the layout's default typefaces; only Bold changes all three views.
            when (fareLineItem.font) {
                TextWeight.Normal -> {
                }

                TextWeight.Bold -> {
                    fareBreakupRowTitle.setTypeface(fareBreakupRowTitle.typeface, Typeface.BOLD)
                    fareBreakupRowSubtitle.setTypeface(fareBreakupRowSubtitle.typeface, Typeface.BOLD)
                    fareBreakupRowAmount.setTypeface(fareBreakupRowAmount.typeface, Typeface.BOLD)
                }
            }
        }
    }
}
