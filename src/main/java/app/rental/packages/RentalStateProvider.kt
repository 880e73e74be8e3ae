/*
 * Provides the starting RentalState and a set of reducers for it. Each update method captures its
 * arguments and returns a function that copies a given state with one or two fields replaced. The
 * input state is never modified. The initial state is built once, at construction, from the config
 * repository's last value, with both vehicle lists set to its rental vehicles.
 */
package app.rental.packages

import com.zenrevan.android.customerapp.model.Vehicle
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData
import com.zenrevan.android.customerapp.rest.model.VehicleInfo
import com.zenrevan.android.customerapp.rest.model.toPlatform
import optional.OptionalValue
import app.state2.CarouselStateHolder
import app.vehicleconfig2.VehicleConfigBookingRepo

class RentalStateProvider(
  vehicleConfigBookingRepo: VehicleConfigBookingRepo,
) : CarouselStateHolder<RentalState> {
  /**
   * lastValue is read and converted when the provider is constructed. Later changes in the
   * repository do not reach initVal.
   */
  override val initVal = RentalState(
    vehicleConfigBookingRepo.lastValue.toPlatform().rentalVehicles,
    vehicleConfigBookingRepo.lastValue.toPlatform().rentalVehicles,
    emptyMap(),
    null,
    emptyMap(),
    null,
    false,
    false
  )

  /**
   * Applying this to a state that is already marked as interacted gives an equal state, so
   * repeated calls do no harm.
   */
  fun setVehicleCarouselInteracted(): (RentalState) -> RentalState = {
    it.copy(vehicleCarouselInteracted = true)
  }

  /**
   * The state keys the infos by vehicle id, as the view model mapper looks them up.
   */
  fun updateVehicleInfoList(vehicleInfoList: List<VehicleInfo>): (RentalState) -> RentalState = {
    it.copy(vehicleInfoMap = vehicleInfoList.associateBy { info -> info.vehicleId })
  }

  fun updateRateCardMsgEnabled(isRateCardMsgEnabled: Boolean): (RentalState) -> RentalState =
    {
      it.copy(rateCardMsgEnabled = isRateCardMsgEnabled)
    }

  /**
   * Gives the same result as updateDisplayedVehicles: only displayedVehicles is replaced and the
   * full vehicles list stays as it was.
   */
  fun updateVehicles(
    vehicles: List<Vehicle>,
  ): (RentalState) -> RentalState = {
    it.copy(displayedVehicles = vehicles)
  }

  fun updateSelectedRentalVehicleData(
    selectedPackagesOpt: OptionalValue<RentalVehicleData>,
  ): (RentalState) -> RentalState = {
    it.copy(selectedVehicleData = selectedPackagesOpt.orNull())
  }

  fun updateSelectedVehicleId(vehicleIdOpt: OptionalValue<Int>): (RentalState) -> RentalState = {
    it.copy(selectedVehicleId = vehicleIdOpt.orNull())
  }

  /**
   * The key comes from selectedVehicleData, not selectedVehicleId, so
   * updateSelectedRentalVehicleData has to be applied first. Example: map {3 to "a"}, selected
   * data for vehicle 3 and uuid "b" give {3 to "b"}, and entries for other vehicles stay.
   */
  fun updateSelectedRentalPackage(
    rentalPackagesUuid: String,
  ): (RentalState) -> RentalState = {
    // The package is remembered for the selected vehicle, the key the view model mapper reads;
    // with no vehicle selected the state is unchanged.
    val vehicleId = it.selectedVehicleData?.vehicleId
    if (vehicleId == null) it else it.copy(selectedPackageMap = it.selectedPackageMap + (vehicleId to rentalPackagesUuid))
  }

  fun updateDescription(
    description: String,
  ): (RentalState) -> RentalState ={
    it.copy(description = description)
  }

  fun updateDisplayedVehicles(vehicles: List<Vehicle>):(RentalState) -> RentalState ={
    it.copy(displayedVehicles = vehicles)
  }

  /**
   * Both lists are replaced in one copy, so a state never holds the new full list with the old
   * displayed list.
   */
  fun updateReorderedVehicles(vehicles: List<Vehicle>, displayedVehicles: List<Vehicle>)
  : (RentalState) -> RentalState = {
    it.copy(vehicles = vehicles, displayedVehicles = displayedVehicles)

  }
}
