/*
 * Checks whether the serviceable service items include one that fits the given vehicle category.
 */
package app.ordervalidation

import app.navigation.ServiceItem
import app.navigation.VehicleCategory

class ServiceableServicesCheck {
    operator fun invoke(serviceableServices: List<ServiceItem>, category: VehicleCategory?): Boolean {
        return when (category) {
            // With no category, either a two-wheeler item or a trucks item is enough.
            null -> hasOtherService(serviceableServices) || hasDedicatedService(serviceableServices)
            VehicleCategory.TWO_WHEELER_SERVICE -> hasOtherService(serviceableServices)
            VehicleCategory.TRUCKS -> hasDedicatedService(serviceableServices)
            // Only the first TrucksItem is inspected, and it passes only if one of its services is
            // a RentalService; with no TrucksItem the result is false.
            VehicleCategory.RENTAL -> {
                serviceableServices
                    .filterIsInstance<ServiceItem.TrucksItem>()
                    .firstOrNull()
                    ?.services
                    ?.any { it is ServiceItem.TrucksItem.TruckService.RentalService }
                    ?: false
            }

            // Compact uses the same trucks-item test as TRUCKS.
            VehicleCategory.COMPACT -> hasDedicatedService(serviceableServices)
        }
    }

    companion object {
        /**
         * "Dedicated" here means that at least one TrucksItem is present.
         */
        fun hasDedicatedService(items: List<ServiceItem>): Boolean {
            return items.any { it is ServiceItem.TrucksItem }
        }
        fun hasOtherService(items: List<ServiceItem>): Boolean {
            return items.any { it is ServiceItem.TwoWheelerItem }
        }
    }
}
