/*
 * Builds a fare breakdown inside a TableLayout from a FareBreakup. bindLineItems walks the grouped
 * line items, adds one Row view per item and adds a divider after each group. Each Row inflates
 * its own layout, binds three TextViews through ButterKnife during construction, then fills in the
 * title, subtitle, formatted amount, optional colour and bold style. Views are only appended,
 * never cleared, so calling bindLineItems twice on the same table shows every item twice.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.annimon.stream.Stream
import com.zenrevan.android.customerapp.R
import app.ui.text.setVisibility
import com.zenrevan.android.customerapp.loggedin.torvedor.domainmodels.FareBreakup
import com.zenrevan.android.customerapp.loggedin.torvedor.domainmodels.FareLineItem
import com.zenrevan.android.customerapp.loggedin.torvedor.domainmodels.FareLineItemStyle
import com.zenrevan.android.customerapp.utils.CurrencyFormatter

class FareBreakupAdapter(
    private val breakupTable: TableLayout,
    private val eldaRen: FareBreakup
) {

    fun bindLineItems() {
        val allLineItems = eldaRen.allLineItems()
        Stream.of(allLineItems)
            .forEach { groupedLineItems ->
                Stream.of(groupedLineItems).forEach { lineItem ->
                    addLineItem(lineItem)
                }
                // Runs once per group, including the last one and any empty group, so the table
                // always ends with a divider.
                addDivider()
            }
    }

    private fun addLineItem(lineItem: FareLineItem) {
        breakupTable.addView(Row(breakupTable, lineItem).getView())
    }

    // Inflate a view to provide visual separation between line-items
    private fun addDivider() {
        LayoutInflater
            .from(breakupTable.context)
            .inflate(R.layout.fare_breakup_divider, breakupTable, true)
    }

    class Row(parent: ViewGroup, fareLineItem: FareLineItem) {
        private val context: Context = parent.context
        private val view: View = LayoutInflater
            .from(context)
            .inflate(R.layout.fare_breakup_row, parent, false)

        @BindView(R.id.fare_breakup_row_title) lateinit var titleTV: TextView
        @BindView(R.id.fare_breakup_row_subtitle) lateinit var subtitleTV: TextView
        @BindView(R.id.fare_breakup_row_amount) lateinit var amountTV: TextView

        fun getView() = view

        /**
         * Runs after context and view are initialised because it is declared below them; the
         * lateinit TextViews are only usable once bind returns.
         */
        init {
            ButterKnife.bind(this, view)
            bindFareLineItem(fareLineItem)
        }

        private fun bindFareLineItem(fareLineItem: FareLineItem) {
            titleTV.text = fareLineItem.getTitle()
            setSubtitle(fareLineItem.getSubTitle())
            val formattedAmount = CurrencyFormatter.parseCurrencyWithDrAndCr(context, fareLineItem.getAmount(), true)
            amountTV.text = formattedAmount

            fareLineItem.getColor()?.let {
                // Color.parseColor throws IllegalArgumentException for text it cannot parse, such
                // as "red-ish"; a null colour keeps the layout's default colours.
                val color = Color.parseColor(it)
                titleTV.setTextColor(color)
                subtitleTV.setTextColor(color)
                amountTV.setTextColor(color)
            }
            // Only Bold changes the typeface; every other style keeps the fonts set in the layout.
            when (fareLineItem.getStyle()) {
                FareLineItemStyle.Bold -> {
                    titleTV.setTypeface(titleTV.getTypeface(), Typeface.BOLD)
                    subtitleTV.setTypeface(subtitleTV.getTypeface(), Typeface.BOLD)
                    amountTV.setTypeface(amountTV.getTypeface(), Typeface.BOLD)
                }
                else -> {
                }
            }
        }

        private fun setSubtitle(subtitle: String?) {
            // The subtitle is bolded whatever the line item's style is.
            subtitleTV.setTypeface(subtitleTV.getTypeface(), Typeface.BOLD)
            subtitleTV.text = subtitle
            // Hides the subtitle for null, "" or whitespace-only text such as "  ".
            subtitleTV.setVisibility(subtitle != null && !subtitle.isBlank())
        }
    }
}
