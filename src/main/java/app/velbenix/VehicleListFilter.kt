package app.velbenix

import app.booking4.VehicleDetail

object VehicleListFilter {
    fun extractVariantIds(vehicles: List<VehicleDetail>): List<Int> =
        vehicles.flatMap { it.vehicleVariantId }.distinct()


    fun filterOutByVehicleIds(
        vehicles: List<VehicleDetail>,
        extractedVehicleId: List<Int>
    ): List<VehicleDetail> {
        return vehicles.filterNot { it.id in extractedVehicleId }
    }

    /**
     * Returns null, not the input list, when the selected vehicle is absent or has no parent and
     * no variants.
     */
    fun filterSelectedVehiclesVariants(
        vehicles: List<VehicleDetail>, selectedVehicleId: Int
    ): List<VehicleDetail>? {
        // Check if the selected vehicle has either a parent or variants
        if (hasParentOrVariants(
                selectedVehicleId, vehicles
            )
        ) {
            // Retrieve all variants associated with selectedVehicleId
            val vehicleIdsToRemove = getVehicleVariants(
                selectedVehicleId, vehicles
            )
                .filterNot { it.id == selectedVehicleId }
                .map { it.id }

            // Filter out vehicles that match vehicleIdsToRemove
            val ids = vehicles.filterNot { it.id in vehicleIdsToRemove }

            //filter out variants
            val vehicleVariants: List<Int> = extractVariantIds(ids)

            // Example: 1 has variants [2, 3], all with fares; selecting 2 removes 1 and 3, plus
            // any id listed as a variant by the vehicles left.
            val cleanedVehicles = vehicles.filterNot {
                (vehicleIdsToRemove + vehicleVariants).distinct().contains(it.id)
            }

            return cleanedVehicles
        }
        return null
    }

    // Helper function to check if a vehicle has either a parent or variants
    fun hasParentOrVariants(
        vehicleId: Int?, vehicles: List<VehicleDetail>
    ): Boolean {
        val vehicle = vehicles.find { it.id == vehicleId } // Find the vehicle by its ID

        return vehicle?.parentVehicleId != null || vehicle?.vehicleVariantId?.isNotEmpty() == true
    }

    fun getVehicleVariants(
        selectedVehicleId: Int, vehicles: List<VehicleDetail>
    ): List<VehicleDetail> {
        val result = mutableListOf<VehicleDetail>()

        // find the vehicle that matches selectedVehicleId
        val matchingVehicle = vehicles.find { it.id == selectedVehicleId }

        // if general case variant is selected
        val idToUse = matchingVehicle?.parentVehicleId ?: selectedVehicleId

        // idToUse is the parent when the selection is a variant; only entries with a fare are
        // kept, so the result can be empty.
        val sedan = vehicles.find { it.id == idToUse && it.quotation.fare != null }
        if (sedan != null) {
            result.add(sedan)
        }

        // Looked up without a fare check so children are still collected when the parent has no
        // fare.
        val generalVehicle = vehicles.find { it.id == idToUse }

        result += generalVehicle?.vehicleVariantId?.mapNotNull { childId ->
            vehicles.find { it.id == childId && it.quotation.fare != null }
        }.orEmpty()

        return result
    }


    fun getVasVehicleIdsFromVehicles(vehicles: List<VehicleDetail>): List<Int> {
        return vehicles.flatMap { vehicle ->
            vehicle.vehicle.optInVasInfo.orEmpty().map { it.vasVehicleId }
        }
    }
}
