/*
 * Collects selected vehicle ids from a flow and routes each one to the VehicleCarouselInteractor.
 * An id that differs from the one in the interactor's current state goes to the vehicle-changed
 * handling; an id equal to the current one shows that vehicle's details. The untyped emit unboxes
 * the value as a Number and delegates to the int overload.
 */
package ai;

import com.zenrevan.android.customerapp.loggedin.review.vehicles.VehicleCarouselInteractor;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class VehicleIdCollector<T> implements FlowCollector {
    public final VehicleCarouselInteractor interactor;

    public VehicleIdCollector(VehicleCarouselInteractor vehicleCarouselInteractor) {
        this.interactor = vehicleCarouselInteractor;
    }

    public final Object emit(int selectedVehicleId, Continuation<? super Unit> continuation) {
        VehicleCarouselInteractor vehicleCarouselInteractor = this.interactor;
        Integer vehicleId = VehicleCarouselInteractor.access$stateSupplier(vehicleCarouselInteractor).getVehicleId();
        // A null current id counts as a change. For example, selecting 5 when no vehicle is set
        // goes to handleVehicleChanged; selecting 5 again then shows details.
        if (vehicleId == null || selectedVehicleId != vehicleId.intValue()) {
            VehicleCarouselInteractor._access$handleVehicleChanged(vehicleCarouselInteractor, selectedVehicleId);
        } else {
            VehicleCarouselInteractor._access$showVehicleDetails(vehicleCarouselInteractor, selectedVehicleId);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit(((Number) obj).intValue(), continuation);
    }
}
