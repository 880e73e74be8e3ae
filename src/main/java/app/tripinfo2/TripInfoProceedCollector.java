/*
 * Flow collector that forwards each emitted String to the interactor's listener through proceed
 * and then completes with Unit without suspending. The untyped emit casts its element to String,
 * so a non-String element throws ClassCastException.
 */
package app.tripinfo2;

import in.porter.customerapp.shared.loggedin.review.tripinfo.TripInfoInteractor;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class TripInfoProceedCollector<T> implements FlowCollector {
    public final TripInfoInteractor interactor;

    public TripInfoProceedCollector(TripInfoInteractor tripInfoInteractor) {
        this.interactor = tripInfoInteractor;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((String) obj, (Continuation<? super Unit>) continuation);
    }

    public final Object emit(String str, Continuation<? super Unit> continuation) {
        this.interactor.listener.proceed(str);
        return Unit.INSTANCE;
    }
}
