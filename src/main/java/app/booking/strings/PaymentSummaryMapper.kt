/*
 * Turns optional bill details and an optional GST banner state into a fare summary view model
 * whose rows are grouped into sections. Fare component sub-lists become minor rows. A net fare
 * section follows, with optional dues, fees and discount rows, then a bold amount-payable row on
 * its own. When GST details are given, a GST section comes last. formatAmount and getColor both
 * switch on the payable type, so a row's value text and its color always agree. map assigns the
 * lateinit stringProvider before anything else, so reading that property before the first map call
 * throws.
 */
package app.booking.strings

import app.gstdetails.GstAddedState
import app.gstdetails.GstBannerState
import app.localization2.LocaleStringProvider
import app.localization2.StringLocalizer
import app.localization2.StringProviderOwner
import app.ui.res.toCurrencyString
import app.ui.theme.AppColors
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.BillDetails
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.FareComponent
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.PayableType
import `in`.porter.customerapp.shared.review.checkout.view.PaymentSummaryViewStrings
import `in`.porter.kmputils.commons.ui.colors.Color

class PaymentSummaryMapper(val strings: PaymentSummaryViewStrings) :
    StringProviderOwner {
    /**
     * Assigned from the caller's provider on every map call.
     */
    override lateinit var stringProvider: StringLocalizer

    /**
     * Formats the amount as currency, then wraps it in the due or discount template for those
     * types. For NORMAL the plain currency text is returned unchanged.
     */
    fun formatAmount(payableType: PayableType, amount: Double): String {
        val formattedAmount = amount.toCurrencyString()
        return when (payableType) {
            PayableType.NORMAL -> formattedAmount
            PayableType.DUE -> strings.getString(strings.dueAmount, formattedAmount)
            PayableType.DISCOUNT -> strings.getString(strings.discountAmount, formattedAmount)
        }
    }

    fun map(
        billDetails: BillDetails?,
        stringProvider: LocaleStringProvider,
        gstDetails: GstBannerState?,
        customerGstin: String?
    ): PaymentSummaryVM? {
        // Set before the null check, so the provider is stored even when no summary is produced.
        this.stringProvider = stringProvider
        // Without bill details there is no summary at all, even if GST details are present.
        if (billDetails == null) return null
        val title = strings.fareSummary
        // The GST section exists only when a banner state is given, and it is appended after all
        // other sections.
        val billGstDetails = gstDetails?.let {
            val gstPercentage = it.gstPercentage
            val hasCustomerGstin = !customerGstin.isNullOrBlank()
            // A non-blank percentage is followed by a space before the rest of the title
            val gstPercentageString = if (gstPercentage.isBlank()) gstPercentage else "$gstPercentage "
            // Both templates receive the same percentage text; only the template changes,
            // depending on whether the GSTIN is marked as added.
            val headerTemplate = when (it.gstAddedState) {
                GstAddedState.GSTIN_NOT_ADDED -> strings.getString(strings.gstNotAddedTitle, gstPercentageString)
                GstAddedState.GSTIN_ADDED -> strings.getString(strings.gstAddedTitle, gstPercentageString)
            }
            // The span to highlight: percentage "18" gives "18 GST", and a blank percentage gives
            // just "GST".
            val highlightedText = if (gstPercentage.isBlank()) "GST" else "$gstPercentage GST"
            BillItemVM.GstDetailsVM(
                title = headerTemplate,
                titleSpan = highlightedText,
                addGstText = if (hasCustomerGstin) {
                    // The add-GSTIN prompt is hidden whenever the customer GSTIN is non-blank,
                    // whatever the gstAddedState says.
                    null
                } else {
                    strings.addGstINText
                }
            )
        }

        // Local helper that builds a major row whose value text and color follow payableType; its
        // side sub-text is always null.
        fun createRow(
            amount: Double,
            text: String,
            payableType: PayableType,
            fontStyle: FontStyle2
        ): BillItemVM.MajorBillItemVM {
            return BillItemVM.MajorBillItemVM(
                title = text,
                value = formatAmount(payableType, amount),
                valueColor = getColor(payableType),
                fontStyle = fontStyle,
                sideSubText = null
            )
        }

        // Keeps the outer grouping, so each inner list becomes its own section of minor rows. Only
        // TripFare components carry a side sub-text.
        val fareComponents = billDetails.fareComponentLists.map { subLists ->
            subLists.map { component ->
                BillItemVM.MinorBillItemVM(
                    title = component.title,
                    sideSubText = when (component) {
                        is FareComponent.TripFare -> component.subText
                        else -> null
                    },
                    value = formatAmount(component.payableType, component.value),
                    valueColor = getColor(component.payableType)
                )
            }
        }

        // The net fare row is always present and uses the normal type.
        val mainFareComponent = createRow(
            amount = billDetails.netFare,
            text = strings.netFare,
            payableType = PayableType.NORMAL,
            fontStyle = FontStyle2.Normal
        )
        // Previous dues and gold fees use the due type, and the applied amount uses the discount
        // type; each row appears only when its value is non-null.
        val previousDuesComponent = billDetails.previousDues?.let { previousDues ->
            createRow(previousDues, strings.previousDues, PayableType.DUE, FontStyle2.Normal)
        }
        val porterGoldFeesComponent = billDetails.porterGoldFees?.let { porterGoldFees ->
            createRow(porterGoldFees, strings.porterGoldFees, PayableType.DUE, FontStyle2.Normal)
        }
        val prideFenAppliedComponent = billDetails.prideFenApplied?.let { prideFenApplied ->
            createRow(prideFenApplied, strings.prideFenApplied, PayableType.DISCOUNT, FontStyle2.Normal)
        }
        // listOfNotNull drops the absent optional rows, so this section holds one to four rows.
        val netFareComponents = listOfNotNull(
            mainFareComponent,
            previousDuesComponent,
            porterGoldFeesComponent,
            prideFenAppliedComponent
        )

        // Built directly instead of through createRow because it is bold and may carry the rounded
        // note.
        val totalPayableComponent = BillItemVM.MajorBillItemVM(
            title = strings.amountPayable,
            value = formatAmount(PayableType.NORMAL, billDetails.amountPayable),
            valueColor = getColor(PayableType.NORMAL),
            fontStyle = FontStyle2.Bold,
            sideSubText = if (billDetails.isTripFareRounded) {
                "(rounded)"
            } else {
                null
            }
        )

        // Section order is fare component sections, then the net fare section, then the single
        // total row. For example, two fare sections give four sections, or five with GST details.
        val billItems = fareComponents + listOf(
            netFareComponents,
            listOf(totalPayableComponent)
        )
        return PaymentSummaryVM(
            title = title,
            billItemVMs = billGstDetails?.let { billItems + listOf(listOf(it)) } ?: billItems
        )
    }

    companion object {
        /**
         * Used for both minor and major rows, so a given payable type always gets the same color.
         */
        fun getColor(payableType: PayableType): Color = when (payableType) {
            PayableType.NORMAL -> AppColors.black333333
            PayableType.DUE -> AppColors.redEB5757
            PayableType.DISCOUNT -> AppColors.green00AF00
        }
    }
}
