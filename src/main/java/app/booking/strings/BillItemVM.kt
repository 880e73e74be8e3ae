/*
 * Sealed set of bill-row shapes, so a `when` over BillItemVM can be exhaustive across major rows,
 * minor rows and the GST details row.
 */
package app.booking.strings

import `in`.porter.kmputils.commons.ui.colors.Color

sealed class BillItemVM {
    /**
     * Only the major row carries a font style.
     */
    data class MajorBillItemVM(
        val title: String,
        val value: String,
        val valueColor: Color,
        val fontStyle: FontStyle2,
        val sideSubText: String?
    ) : BillItemVM()

    data class MinorBillItemVM(
        val title: String,
        val sideSubText: String?,
        val value: String,
        val valueColor: Color
    ) : BillItemVM()

    data class GstDetailsVM(
        val title: String,
        val titleSpan: String,
        val addGstText: String?
    ) : BillItemVM()
}
