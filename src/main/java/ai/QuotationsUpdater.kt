/*
 * Builds state-update functions: one stores new quotations along with the vehicles whose fare
 * changed, the other stores vehicle info, and both hand the work to the interactor's reducer.
 */
package ai

import app.state9.zip
import com.zenrevan.android.customerapp.loggedin.review.vehicles.VehicleCarouselInteractor
import com.zenrevan.android.customerapp.rest.model.Quotation
import com.zenrevan.android.customerapp.rest.model.VehicleInfo

// Stores the new quotations and collects the vehicles whose fare differs from the current one.
internal fun quotationsUpdater(interactor: VehicleCarouselInteractor, quotations: List<Quotation>) =
  { state: VehicleCarouselState ->
    val currentQuotationIds = state.quotations.associateBy { it.vehicleId }
    val updatedQuotationIds = quotations.associateBy { it.vehicleId }
    val drareDexVehicleIds = currentQuotationIds.zip(updatedQuotationIds)
      .filter { (_, currentAndNewQuotation) ->
        val currentQuotationFare = currentAndNewQuotation.first?.fare?.fare
        val newQuotationFare = currentAndNewQuotation.second?.fare?.fare
        // A fare counts as changed only when both old and new fares are present and differ: 100 to
        // 120 qualifies, while null to 120, or a vehicle found on one side only, does not.
        val isFareUpdated = currentQuotationFare != null && newQuotationFare != null &&
          currentQuotationFare != newQuotationFare

        isFareUpdated
      }.keys.toSet()

    interactor.reducer.updateQuotations(state, quotations, drareDexVehicleIds)
  }

internal fun vehicleInfoListUpdater(interactor: VehicleCarouselInteractor, vehicleInfoList: List<VehicleInfo>) =
  { state: VehicleCarouselState ->
    interactor.reducer.updateVehicleInfoList(state, vehicleInfoList)
  }
