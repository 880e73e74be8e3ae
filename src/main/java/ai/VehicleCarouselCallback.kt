/*
 * Builds the carousel's callbacks from an interactor: analytics trackers, and actions that either
 * push reducer results into the state stream or return the reducer's new state for a given state.
 */
package ai

import app.review.di2.ServiceType
import com.zenrevan.android.customerapp.loggedin.review.vehicles.VehicleCarouselInteractor
import com.zenrevan.android.customerapp.rest.model.Quotation
import app.lifecycle3.Status2
import com.zenrevan.android.customerapp.rest.model.VehicleInfo

/**
 * The state argument is ignored; each call tracks an on-demand vehicle-info event.
 */
internal fun trackVehicleInfoAction(interactor: VehicleCarouselInteractor): (VehicleCarouselState) -> Unit =
  {
    interactor.analytics.trackVehicleInfo(ServiceType.ON_DEMAND)
  }

// Tracks the first vehicle selection made after the quotations were loaded.
internal fun trackFirstSelectedVehicleAction(interactor: VehicleCarouselInteractor): (Int) -> Unit =
  { vehicleId ->
    if (interactor.stateSupplier().vehicleId == null) {
      // Reached only while the current state has no vehicleId; indexOfFirst gives -1 when the
      // vehicle is not displayed.
      val displayedVehicleIndex = interactor.stateSupplier().displayedVehicles.indexOfFirst { it.id == vehicleId }
      interactor.analytics.trackSelectedVehicleAfterQuotationLoadedFirstTime(
        ServiceType.ON_DEMAND,
        vehicleId,
        displayedVehicleIndex
      )
    }
  }

internal fun selectVehicleAction(interactor: VehicleCarouselInteractor) =
  { vehicleId: Int ->
    interactor.stateStream.update { state ->
      interactor.reducer.updateSelectedVehicleId(
        state = state,
        vehicleId = vehicleId
      )
    }
  }

/**
 * Fare loading is true only for RUNNING; every other status clears it.
 */
internal fun updateQuotationStatusAction(interactor: VehicleCarouselInteractor) =
  { status: Status2 ->
    interactor.stateStream.update { state ->
      interactor.reducer.updateFareLoading(
        state = state,
        fareLoading = status == Status2.RUNNING
      )
    }
  }

/**
 * The update function built by quotationsUpdater also records which vehicles' fares changed.
 */
internal fun updateQuotationsAction(interactor: VehicleCarouselInteractor) =
  { quotations: List<Quotation> ->
    interactor.stateStream.update(quotationsUpdater(interactor, quotations))
  }

internal fun updateVehicleInfoListAction(interactor: VehicleCarouselInteractor) =
  { vehicleInfoList: List<VehicleInfo> ->
    interactor.stateStream.update(vehicleInfoListUpdater(interactor, vehicleInfoList))
  }

/**
 * Ignores its argument and applies the reducer to the state read from stateSupplier instead.
 */
internal fun markCarouselInteractedAction(interactor: VehicleCarouselInteractor) =
  { _: VehicleCarouselState ->
    interactor.reducer.setVehicleCarouselInteracted(interactor.stateSupplier())
  }

/**
 * Unlike markCarouselInteractedAction, this works on the state it receives.
 */
internal fun clearHighlightedFaresAction(interactor: VehicleCarouselInteractor) =
  { state: VehicleCarouselState ->
    state.let(interactor.reducer::clearHighlightedFareVehicleIds)
  }
