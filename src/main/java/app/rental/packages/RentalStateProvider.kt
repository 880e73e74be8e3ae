package app.rental.packages

import com.zenrevan.android.customerapp.model.Vehicle
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData
import com.zenrevan.android.customerapp.rest.model.VehicleInfo
import com.zenrevan.android.customerapp.rest.model.toPlatform
import optional.OptionalValue
import state.StateProvider
import app.vehicleconfig2.VehicleConfigBookingRepo

class RentalStateProvider(
  vehicleConfigBookingRepo: VehicleConfigBookingRepo,
) : StateProvider<RentalState> {
  /**
   * The arguments are positional, so their order must match RentalState's constructor.
   * getLastValue() is read twice, so both lists start from its rental vehicles; everything else
   * starts empty, null or false.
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
   * Each method returns a reducer that copies the current state and leaves the original unchanged.
   */
  fun setVehicleCarouselInteracted(): (RentalState) -> RentalState = {
    it.copy(isVehicleCarouselScrolled = true)
  }

  fun updateVehicleInfoList(vehicleInfoList: List<VehicleInfo>): (RentalState) -> RentalState = {
    it.copy(vehicleInfoList = vehicleInfoList)
  }

  fun updateRateCardMsgEnabled(isRateCardMsgEnabled: Boolean): (RentalState) -> RentalState =
    {
      it.copy(showRateCardMsg = isRateCardMsgEnabled)
    }

  /**
   * Same effect as updateDisplayedVehicles.
   */
  fun updateVehicles(
    vehicles: List<Vehicle>,
  ): (RentalState) -> RentalState = {
    it.copy(displayedVehicles = vehicles)
  }

  fun updateSelectedRentalVehicleData(
    selectedPackagesOpt: OptionalValue<RentalVehicleData>,
  ): (RentalState) -> RentalState = {
    it.copy(rentalVehicleData = selectedPackagesOpt)
  }

  fun updateSelectedRentalPackage(
    rentalPackagesUuid: String,
  ): (RentalState) -> RentalState = {
    it.copy(selectedRentalPackageUuid = rentalPackagesUuid)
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
   * Both lists are set in one copy, so no emitted state has one list updated without the other.
   */
  fun updateReorderedVehicles(vehicles: List<Vehicle>, displayedVehicles: List<Vehicle>)
  : (RentalState) -> RentalState = {
    it.copy(rateCardVehicles = vehicles, displayedVehicles = displayedVehicles)

  }
}
