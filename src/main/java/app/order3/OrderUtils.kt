/*
 * isBusinessCustomer reads the flag only from spot and draft orders and reports false for
 * rebookable and PTL orders. toVM maps each value-added service type to its booking option.
 */
package app.order3

import app.fleet.BookingOption
import app.order5.DraftOrderDM
import app.order5.Order2
import app.order5.PtlOrder
import app.order5.RebookableOrder
import app.order5.SpotOrder
import app.order5.VasType

val Order2.isBusinessCustomer: Boolean
    get() = when (this) {
        is SpotOrder -> isBusinessCustomer
        is RebookableOrder -> false
        is DraftOrderDM -> isBusinessCustomer
        is PtlOrder -> false
    }

fun VasType.toVM(): BookingOption = when (this) {
    VasType.HELPER -> BookingOption.Helper
    VasType.HELPER_PLUS_LABOUR -> BookingOption.HelperPlusLabour
}
