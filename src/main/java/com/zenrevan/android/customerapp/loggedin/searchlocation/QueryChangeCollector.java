/*
 * Collects query-change events from a flow and reduces each one into a new search state through
 * the interactor. It suspends until the Rx state update completes before the next event is taken.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.rx2.RxAwaitKt;

/**
 * Pushes every query change into the search state; an emptied query is also logged.
 */
public final class QueryChangeCollector<T> implements FlowCollector {
    public final SearchLocationInteractor interactor;

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Casts the untyped flow value; a value of any other type throws ClassCastException.
        return emit((SearchLocationUiEvent.QueryChanged) value, continuation);
    }

    public final Object emit(SearchLocationUiEvent.QueryChanged event, Continuation<? super Unit> continuation) {
        int length = event.getQuery().length();
        SearchLocationInteractor interactor = this.interactor;
        if (length == 0) {
            interactor.getAnalytics().logQueryCleared();
        }
        Object result = RxAwaitKt.await(
                interactor.getStateStream().update(interactor.getStateReducer().onQueryChange(event)), continuation);
        // The suspension marker must be returned unchanged so the coroutine can resume later; any
        // other result means the update has finished, and Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public QueryChangeCollector(SearchLocationInteractor interactor) {
        this.interactor = interactor;
    }
}
