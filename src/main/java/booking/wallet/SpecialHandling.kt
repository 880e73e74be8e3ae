/*
 * Special handling is either off or carries a vehicle id and a quotation id.
 */
package booking.wallet

sealed class SpecialHandling {
    data class Enabled(val specialHandlingVehicleId:Int, val specialHandlingVehicleQuotationId:String): SpecialHandling()
    data object Disabled : SpecialHandling()
}
