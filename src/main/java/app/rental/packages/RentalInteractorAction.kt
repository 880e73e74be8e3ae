/*
 * Adapts the rental interactor's callbacks to one function type. Each instance casts its argument
 * according to kind, then does one of three things: records analytics, pushes a reducer result
 * into interactor.stateStream, or sends a vehicle tap to the listener. Branches 2, 3, 4, 5 and 7
 * return whatever stateStream.update returns, and the rest return Unit. Every read goes through
 * stateSupplier(), so each branch sees the state as it is at call time.
 */
package app.rental.packages

import app.review.di2.ServiceType
import com.zenrevan.android.customerapp.loggedin.review.rental.RentalInteractor
import com.zenrevan.android.customerapp.model.Vehicle
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData
import kotlinx.coroutines.launch
import optional.OptionalValue as Optional

// One instance per interactor callback; kind selects which callback is handled.
class RentalInteractorAction(
  private val interactor: RentalInteractor,
  private val kind: Int
) : (Any?) -> Any? {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(o: Any?): Any? {
    // A cast throws ClassCastException when the argument's type does not fit the kind; the type
    // arguments of Optional and List are not checked.
    return when (kind) {
      0 -> {
        val rentalVehicleData = o as Optional<RentalVehicleData>
        val selectedRentalVehicleData = interactor.stateSupplier().selectedVehicleData
        // Tracking runs only while the current selection has no vehicle id, so data arriving after
        // a vehicle is already selected is not reported.
        if (selectedRentalVehicleData?.vehicleId == null) {
          rentalVehicleData.orNull()?.vehicleId?.apply {
            val vehicleIndex = interactor.indexOfVehicle(this)
            interactor.vehicleAnalytics.trackSelectedVehicleAfterQuotationLoadedFirstTime(
              ServiceType.RENTAL,
              this,
              vehicleIndex
            )
          }
        }
        Unit
      }
      1 -> {
        val uuid = o as String
        // The generic selection event is launched on the interactor's scope whether or not the
        // uuid matches a package below.
        interactor.launch {
          interactor.packageAnalytics.rentalPackageSelected()
        }
        // The detailed event needs a package of the selected vehicle whose uuid equals the
        // argument, and a vehicle id; if either is missing, only the generic event is recorded.
        interactor.stateSupplier().selectedVehicleData
          ?.packages
          ?.find { it.uuid == uuid }
          ?.let { rentalPackage ->
            interactor.stateSupplier().selectedVehicleData
              ?.vehicleId
              ?.also { vehicleId ->
                interactor.launch { interactor.packageAnalytics.trackPackageSelected(vehicleId, rentalPackage.id, uuid) }
              }
          }
        Unit
      }
      2 -> {
        val rentalVehicleData = o as Optional<RentalVehicleData>
        interactor.stateStream.update(interactor.reducer.updateSelectedRentalVehicleData(rentalVehicleData))
      }
      3 -> {
        val uuid = o as String
        interactor.stateStream.update(interactor.reducer.updateSelectedRentalPackage(uuid))
      }
      4 -> {
        val rateCardMessage = o as Optional<*>
        // The flag is true when the Optional holds any value, whatever its type.
        interactor.stateStream.update(interactor.reducer.updateRateCardMsgEnabled(!rateCardMessage.isEmpty()))
      }
      5 -> {
        val vehicles = o as List<Vehicle>
        interactor.stateStream.update(interactor.reducer.updateVehicleInfoList(vehicles))
      }
      6 -> {
        interactor.vehicleAnalytics.trackVehicleInfo(ServiceType.RENTAL)
        Unit
      }
      7 -> {
        val description = o as String
        interactor.stateStream.update(interactor.reducer.updateDescription(description))
      }
      else -> {
        // Any kind other than 0 to 7 lands here; the Int is compared with vehicle ids and passed
        // to indexOfVehicle, so it acts as a vehicle id.
        val index = o as Int
        // The carousel emission and the tracking launch happen before the branch, for both kinds
        // of tap; the result of tryEmit is ignored.
        interactor.vehicleCarouselInteractions.tryEmit(index)
        val vehicleId = interactor.stateSupplier().selectedVehicleData?.vehicleId
        interactor.launch {
          interactor.store.dispatch(TrackPackageInfoAction.TrackPackageInfoClicked(index))
        }
        // Example: with vehicle 12 selected, tapping 12 opens its details (nothing happens if 12
        // is not in vehicles), while tapping 7 records the click with 7's position and asks the
        // listener to select 7.
        if (index == vehicleId) {
          val vehicle = interactor.stateSupplier().vehicles.firstOrNull {
            it.id == index
          }
          vehicle?.let {
            interactor.listener.showVehicleDetails(it)
          }
        } else {
          val vehicleIndex = interactor.indexOfVehicle(index)
          interactor.vehicleAnalytics.trackVehicleClicked(
            ServiceType.RENTAL,
            index,
            vehicleIndex
          )
          interactor.listener.handleVehicleSelected(index)
        }
        Unit
      }
    }
  }
}
