/*
 * Flow collector that handles each TripsData emission in two steps: it first logs the trips
 * through the spot-live-orders logger, then writes the trips and the has-more flag to the
 * interactor's trip store.
 */
package in.porter.customerapp.shared.loggedin.torvedor.trips;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.fare3.TripsData;

public final class TorveDorCollector<T> implements FlowCollector<TripsData> {
    public final TripsInteractor.SpotLiveOrdersLogger logger;
    public final TripsInteractor interactor;


    public TorveDorCollector( TripsInteractor.SpotLiveOrdersLogger logger,  TripsInteractor interactor) {
        this.logger = logger;
        this.interactor = interactor;
    }



    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(TripsData data, Continuation<? super Unit> continuation) {
        TripsInteractor.SpotLiveOrdersLogger.access$logSpotLiveOrders(logger, data.getTrips());
        Object updateTrips = this.interactor.tripsStore.updateTrips(data.getTrips(), data.getHasMore(), continuation);
        // If the store update suspends, the suspended marker is handed back so the flow waits; any
        // other result becomes Unit.
        return updateTrips == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? updateTrips : Unit.INSTANCE;
    }
}
