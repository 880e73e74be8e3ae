/*
 * Maps each concrete order type to a fixed category string.
 */
package app.order5

fun Order2.toCategory(): String {
    // Because this when is the return value over a sealed class, it must cover every subclass, so
    // a new one needs a branch here.
    return when (this) {
        is DraftOrderDM -> "schedule"
        is CaltaVan -> "courier"
        is RalvaTixOrder -> "load_assist"
        is PnmOrder -> "pnm"
        is VehiclePlusLabourOrder -> "vehicle_plus_labour"
        is SpotOrder -> "spot"
        is PtlOrder -> "veldalia"
    }
}
