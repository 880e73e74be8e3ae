/*
 * Turns a carousel state into a view model with one VehicleVM per displayed vehicle. Quotations
 * and vehicle info are indexed by vehicle id once, then looked up per vehicle. Route restrictions
 * are resolved for each vehicle against the current route locations. The message comes from the
 * selected vehicle's quotation, and the layout flag comes from the latest app config value.
 */
package ai

import app.localization2.LocaleStringProvider
import app.localization2.StringProviderOwner
import app.state2.StateMapper
import app.restrictions3.RouteRestrictionsResolver
import app.review.order.ReviewOrderMapper
import app.config.repo.AppConfigStore
import app.country3.CountryRepo
import app.ui.res.getMoney
import app.ui.res.toCurrencyString
import eta2.EtaStrings
import rental.RentalStrings
import nullability.isNotNull

class VehicleCarouselMapper(
  private val appConfigBookingRepo: AppConfigStore,
  private val getRestrictionsForVehicle: RouteRestrictionsResolver,
  private val getRouteLocations: ReviewOrderMapper
) : StateMapper<VehicleCarouselState, VehicleCarouselVM>, StringProviderOwner {

  /**
   * This is lateinit, so reading it before it is assigned throws.
   */
  override lateinit var stringProvider: LocaleStringProvider

  override fun map(state: VehicleCarouselState): VehicleCarouselVM {
    // associateBy keeps the last entry when two entries share an id.
    val vehicleInfoLookup = state.vehicleInfoList.associateBy { it.vehicleId }
    val quotationsLookup = state.quotations.associateBy { it.vehicleId }
    return VehicleCarouselVM(
      vehicles = state.displayedVehicles.map { vehicle ->
        val quotation = quotationsLookup[vehicle.id]
        val vehicleInfo = vehicleInfoLookup[vehicle.id]
        // Route locations are fetched again for every vehicle; a non-null result marks the vehicle
        // restricted.
        val routeVehicleRestrictions = getRestrictionsForVehicle(vehicle.id, getRouteLocations())
        val isVehicleRestricted = routeVehicleRestrictions.isNotNull()
        // The new tag is hidden for restricted vehicles.
        VehicleVM(
          id = vehicle.id,
          vehicleName = vehicle.displayName,
          vehicleIcon = if (state.vehicleId != null && vehicle.id == state.vehicleId) vehicle.icons.selected else vehicle.icons.unselected,
          showNewVehicleTag = vehicle.isNew && !isVehicleRestricted,
          etaText = when {
            // Missing info means the ETA is still loading, and a null eta means drivers are busy;
            // otherwise an eta of 5 becomes "5 " plus the localized minutes word.
            vehicleInfo == null -> str(EtaStrings.etaLoading)
            vehicleInfo.eta == null -> str(EtaStrings.driversBusy)
            else -> "${vehicleInfo.eta} ${str(RentalStrings.mins)}"
          },
          fareTxt = if (quotation?.fare == null || state.fareLoading) "${CountryRepo.country.currencySymbol} ..." else quotation.fare!!.fare.toCurrencyString(),
          highlightFare = vehicle.id in state.highlightedFareVehicleIds,
          discountText = if (quotation?.fare == null || quotation.fare!!.totalDiscount <= 0 || state.fareLoading) {
            // A discount is shown only when the fare is present, the total discount is positive
            // and fares are not loading.
            null
          } else {
            // The struck-through price is the fare plus the discount, so a fare of 80 with a
            // discount of 20 shows 100.
            quotation.fare!!.fare.getMoney().plus(quotation.fare!!.totalDiscount.getMoney()).toCurrencyString()
          },
          isSelected = vehicle.id == state.vehicleId,
          showRestrictedTag = isVehicleRestricted
        )
      },
      message = state.vehicleId?.let { quotationsLookup[it] }?.fare?.fareMessage,
      showVehiclesAsPerResolution = appConfigBookingRepo.lastValue.showVehicleCarouselAsPerResolution
    )
  }
}
