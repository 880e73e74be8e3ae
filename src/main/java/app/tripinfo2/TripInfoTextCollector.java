/*
 * Flow collector that passes each emitted String to the interactor's reducer through
 * updateTripInfoText and shares the caller's continuation, so updating the text can suspend the
 * collecting coroutine. The untyped emit casts elements to String first.
 */
package app.tripinfo2;

import in.porter.customerapp.shared.loggedin.review.tripinfo.TripInfoInteractor;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TripInfoTextCollector<T> implements FlowCollector {
    public final TripInfoInteractor interactor;

    public TripInfoTextCollector(TripInfoInteractor tripInfoInteractor) {
        this.interactor = tripInfoInteractor;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((String) obj, (Continuation<? super Unit>) continuation);
    }

    public final Object emit(String str, Continuation<? super Unit> continuation) {
        Object updateTripInfoText = this.interactor.reducer.updateTripInfoText(str, continuation);
        // The suspension marker is returned unchanged so the caller suspends too; any other result
        // is replaced by Unit.
        return updateTripInfoText == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? updateTripInfoText : Unit.INSTANCE;
    }
}
