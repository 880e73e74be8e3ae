/*
 * Forwards each emitted ViewState2 to the interactor's listener through
 * handleSelectedVehiclePosition and returns Unit without suspending.
 */
package com.zenrevan.android.customerapp.loggedin.review.vehicles;

import app.insets.ViewState2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SelectedVehiclePositionCollector<T> implements FlowCollector {
    public final VehicleCarouselInteractor interactor;

    public final Object emit(ViewState2 value, Continuation<? super Unit> completion) {
        // The listener is fetched from the interactor on every emit, not captured once.
        interactor.getListener().handleSelectedVehiclePosition(value);
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        // Casts the value, so an item that is not a ViewState2 throws ClassCastException.
        return emit((ViewState2) value, completion);
    }

    public SelectedVehiclePositionCollector(VehicleCarouselInteractor interactor) {
        this.interactor = interactor;
    }
}
