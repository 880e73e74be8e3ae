/*
 * Five data variants extend the sealed base, each overriding the shared fields and passing them to
 * the base constructor. Trucks add an optional sub-service list, while part-truck-load and
 * house-shifting each carry a deep-link URI.
 */
package app.navigation

/**
 * Represents a service item that can be displayed in the error screen.
 * Provides generic properties for all variants and sealed class hierarchy for type-specific data.
 */
sealed class ServiceItem(
    open val uuid: String,
    open val title: String,
    open val subtitle: String
) {

    data class CompactItem(
        override val uuid: String,
        override val title: String,
        override val subtitle: String
    ) : ServiceItem(uuid, title, subtitle)

    data class TwoWheelerItem(
        override val uuid: String,
        override val title: String,
        override val subtitle: String
    ) : ServiceItem(uuid, title, subtitle)

    data class TrucksItem(
        override val uuid: String,
        override val title: String,
        override val subtitle: String,
        val services: List<TruckService>?
    ) : ServiceItem(uuid, title, subtitle) {
        /**
         * Each subclass declares its own title property, because the base constructor takes a
         * title but stores no property for it.
         */
        sealed class TruckService(title: String) {
            data class InStationService(val title: String) : TruckService(title)
            data class RentalService(val title: String) : TruckService(title)
            data class OutStationService(val title: String) : TruckService(title)
        }
    }

    data class PartTruckLoadItem(
        override val uuid: String,
        override val title: String,
        override val subtitle: String,
        val deepLinkUri: String
    ) : ServiceItem(uuid, title, subtitle)

    data class HouseShiftingItem(
        override val uuid: String,
        override val title: String,
        override val subtitle: String,
        val deepLinkUri: String
    ) : ServiceItem(uuid, title, subtitle)
}
