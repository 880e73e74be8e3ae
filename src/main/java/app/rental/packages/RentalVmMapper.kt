/*
 * Turns a RentalState into the RentalVM the rental screen shows. Each displayed vehicle becomes a
 * VehicleVM with its icon, ETA text and restriction tag, and each package of the selected vehicle
 * becomes a PackageVm with formatted fare texts. The injected resolver is called with the route
 * locations from ReviewOrderMapper; its answer sets each vehicle's restricted tag and decides
 * whether packages are shown.
 */
package app.rental.packages

import app.ui.res.toCurrencyString
import nullability.isNotNull
import app.localization2.LocaleStringProvider
import app.localization2.StringProviderOwner
import app.state2.StateMapper
import rental.RentalStrings
import app.restrictions3.RouteRestrictionsResolver
import app.review.order.ReviewOrderMapper

class RentalVmMapper(
    private val getRestrictionsForVehicle: RouteRestrictionsResolver,
    private val getRouteLocations: ReviewOrderMapper
): StateMapper<RentalState, RentalVM>, StringProviderOwner {
    /**
     * lateinit: reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var stringProvider: LocaleStringProvider

    override fun map(state: RentalState): RentalVM {
        // The padding choice covers all packages together, so fares of 100.0 and 149.5 give true
        // and 100 is shown with ".00" to match.
        val fareList: List<Double> = state.selectedVehicleData?.packages?.map { it.fare } ?: emptyList()
        val isRequiredForFareString: Boolean = hasFractionalFare(fareList)

        // The struck-through price is fare plus discount, so it gets its own padding flag.
        val totalDiscountList: List<Double> = state.selectedVehicleData?.packages?.map { it.totalDiscount + it.fare } ?: emptyList()
        val isRequiredForTotalDiscountString: Boolean = hasFractionalFare(totalDiscountList)

        val vehicleVmList = state.displayedVehicles.map { vehicle ->
            val vehicleInfo = state.vehicleInfoMap[vehicle.id]
            // False when no vehicle data is selected.
            val isSelected = state.selectedVehicleData?.vehicleId?.let { vId -> vehicle.id == vId } ?: false
            // Any non-null result from the resolver counts as a restriction for this vehicle.
            val isVehicleRestricted = getRestrictionsForVehicle(vehicle.id, getRouteLocations()).isNotNull()

            VehicleVM(
                id = vehicle.id,
                vehicleName = vehicle.displayName,
                vehicleIcon = when {
                    state.selectedVehicleData?.vehicleId != null && vehicle.id == state.selectedVehicleData.vehicleId -> vehicle.icons.selected
                    else -> vehicle.icons.unselected
                },
                showNewTag = vehicle.isNew && !isVehicleRestricted,
                etaText = when {
                    // With no info yet the ETA shows a loading text; with info but a null eta it
                    // shows drivers busy. The info icon is hidden only in that busy case.
                    vehicleInfo == null -> {
                        str(RentalStrings.etaLoading)
                    }
                    vehicleInfo.eta == null -> {
                        str(RentalStrings.driversBusy)
                    }
                    else -> {
                        "${vehicleInfo.eta} ${str(RentalStrings.mins)}"
                    }
                },
                isSelected = isSelected,
                showInfoIcon = isSelected && ((vehicleInfo == null) || (vehicleInfo.eta != null)),
                showRestrictedTag = isVehicleRestricted
            )
        }

        // A package is selected when its uuid equals the selectedPackageMap entry for the selected
        // vehicle id; a null isEnabled counts as enabled.
        val packages = state.selectedVehicleData?.packages?.map { rentalPackage ->
            PackageVm(
                uuid = rentalPackage.uuid,
                timeDistanceText = "${rentalPackage.time}, ${rentalPackage.distance}",
                fareText = formatFare(rentalPackage.fare, isRequiredForFareString),
                farePlusDiscountText = if (rentalPackage.totalDiscount > 0.0) {
                    formatFare(rentalPackage.totalDiscount + rentalPackage.fare, isRequiredForTotalDiscountString)
                } else {
                    null
                },
                isSelected = rentalPackage.uuid == state.selectedPackageMap[state.selectedVehicleData.vehicleId],
                isEnabled = rentalPackage.isEnabled ?: true,
                unavailablityText = rentalPackage.unavailablityText
            )
        } ?: listOf()

        // With no selected vehicle, packages are shown; otherwise they are hidden while that
        // vehicle is restricted.
        val isVehicleSelectedNonRestricted: Boolean = state.selectedVehicleData?.vehicleId?.let { vId ->
            !getRestrictionsForVehicle(vId, getRouteLocations()).isNotNull()
        } ?: true

        return RentalVM(
            vehicles = vehicleVmList,
            packages = packages,
            description = state.description,
            rateCardMsgEnabled = state.rateCardMsgEnabled,
            showPackages = isVehicleSelectedNonRestricted,
            chargesWarning = str(RentalStrings.chargesWarningText)
        )
    }

    private fun formatFare(f: Double, isRequiredTwoFractionDigits: Boolean): String {
        val fareString = f.toCurrencyString()
        // Pads only whole amounts: 200.0 with the flag set becomes the currency string plus ".00",
        // while 149.5 is left as it is.
        return if ((f - f.toInt() == 0.0) && (isRequiredTwoFractionDigits)) {
            fareString + ".00"
        } else {
            fareString
        }
    }

    private fun hasFractionalFare(list: List<Double>): Boolean {
        // True when any value has a positive fractional part, for example [100.0, 149.5]; an empty
        // list gives false.
        return list.any { fare -> (fare - fare.toInt() > 0.0) }
            .takeIf { list.isNotEmpty() }
            ?: false
    }
}
