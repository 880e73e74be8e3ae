/*
 * Maps fleet types and info-banner sources to drawable resource ids for icons.
 */
package app.jalvotor

import app.fleet.BookingOption
import app.fleet.FleetType
import fleet.InfoBannerSource
import app.resources.DrawableIds as Drawables

/**
 * This when is exhaustive with no else, so adding a FleetType case fails compilation until it is
 * mapped here.
 */
fun FleetType.getFleetMessageIcon(): Int {
    return when (this) {
        FleetType.ScootyFleet -> Drawables.ic_scooty_fleet
        FleetType.AnyTwoWheelerFleet -> Drawables.ic_any_two_wheeler_fleet
    }
}

/**
 * A null receiver gives null, as does any BookingOption not listed. Helper and HelperPlusLabour
 * share one icon.
 */
fun InfoBannerSource?.getInfoBannerIcon(): Int? {
    return when (this) {
        is FleetType -> this.getFleetMessageIcon()

        is BookingOption -> when (this) {
            BookingOption.Helper, BookingOption.HelperPlusLabour -> Drawables.ic_vas
            BookingOption.CashOnDelivery -> Drawables.ic_vas_cash
            BookingOption.DeliveryNote -> Drawables.ic_vas_delivery_note
            BookingOption.ProofOfDelivery -> Drawables.ic_vas_proof_of_delivery
            else -> null
        }

        null -> null
    }
}
