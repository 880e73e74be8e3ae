/*
 * Collects VehicleCarouselState values. For each arrival it submits an update, built from a
 * VehicleCarouselCallback of kind 7, to the interactor's state stream, then suspends until that Rx
 * update completes. The emitted state object itself is never read.
 */
package ai;

import com.zenrevan.android.customerapp.loggedin.review.vehicles.VehicleCarouselInteractor;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.rx2.RxAwaitKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class VehicleStateCollector<T> implements FlowCollector {
    public final VehicleCarouselInteractor interactor;

    public VehicleStateCollector(VehicleCarouselInteractor vehicleCarouselInteractor) {
        this.interactor = vehicleCarouselInteractor;
    }

    public final Object emit(VehicleCarouselState vehicleCarouselState, Continuation<? super Unit> continuation) {
        VehicleCarouselInteractor vehicleCarouselInteractor = this.interactor;
        Object await = RxAwaitKt.await(vehicleCarouselInteractor.getStateStream().update(new VehicleCarouselCallback(vehicleCarouselInteractor, 7)), continuation);
        // If await suspends, the COROUTINE_SUSPENDED marker is passed back so the coroutine
        // machinery can resume the caller later. Otherwise Unit is returned at once.
        if (await == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return await;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((VehicleCarouselState) obj, continuation);
    }
}
