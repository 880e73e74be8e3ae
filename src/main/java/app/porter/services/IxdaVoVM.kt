/*
 * Holds the rendered state of the services section: title, item view models, the two feature flags
 * and the number of grid columns. IxdaVoMapper fills it, picking one ServiceItemVM variant for all
 * items based on the service count.
 */
package app.porter.services

data class IxdaVoVM(
    val title: String,
    val serviceVMs: List<ServiceItemVM>,
    val showTitle: Boolean,
    val showNewIxdaVo: Boolean,
    val showHomeV3Point1: Boolean,
    val servicesSpanCount: Int
) {
    /**
     * The base constructor stores only uuid and title; subtitle, icon and canShowNewPNMIcon are
     * plain parameters, so a caller holding a ServiceItemVM must cast to a variant to read them.
     */
    sealed class ServiceItemVM(
        open val uuid: String,
        open val title: String,
        subtitle: String?,
        icon: ServiceType,
        canShowNewPNMIcon: Boolean
    ) {

        /**
         * The order of the fields differs from the other variants, with icon and flag before
         * subtitle, which matters for positional construction.
         */
        data class SingleItemVM(
            override val uuid: String,
            override val title: String,
            val icon: ServiceType,
            val canShowNewPNMIcon: Boolean,
            val subtitle: String?
        ) : ServiceItemVM(uuid, title, subtitle, icon, canShowNewPNMIcon)

        data class TwoItemsVM(
            override val uuid: String,
            override val title: String,
            val subtitle: String?,
            val icon: ServiceType,
            val canShowNewPNMIcon: Boolean
        ) : ServiceItemVM(uuid, title, subtitle, icon, canShowNewPNMIcon)

        data class MoreThanOneItemsVM(
            override val uuid: String,
            override val title: String,
            val subtitle: String?,
            val icon: ServiceType,
            val canShowNewPNMIcon: Boolean
        ) : ServiceItemVM(uuid, title, subtitle, icon, canShowNewPNMIcon)

        data class FourItemsVM(
            override val uuid: String,
            override val title: String,
            val subtitle: String?,
            val icon: ServiceType,
            val canShowNewPNMIcon: Boolean
        ) : ServiceItemVM(uuid, title, subtitle, icon, canShowNewPNMIcon)
    }

    /**
     * Each ServiceItem subtype maps to exactly one of these values through the mapper's typeOf.
     */
    enum class ServiceType {
        Trucks, TwoWheeler, HouseShifting, PartTruckLoad, Compact
    }
}
