/*
 * Passes each Unit from a confirm-location tap flow to the interactor's tap handler. The
 * collector's continuation goes along so that the handler may suspend.
 */
package app.booking.confirm;

import com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationInteractor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Handles each confirm-location tap.
 */
public final class ConfirmLocationTapCollector<T> implements FlowCollector {

    @Override
    public Object emit(Object value, Continuation completion) {
        return this.emit((Unit) value, completion);
    }

    public final Object emit(Unit it, Continuation<? super Unit> completion) {
        Object outcome = ConfirmationInteractor._access$handleConfirmLocationTap(this.interactor, completion);
        // If the handler suspends, the COROUTINE_SUSPENDED marker is returned so the caller
        // suspends as well. Any other outcome is discarded and Unit is returned.
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }

    public final ConfirmationInteractor interactor;

    public ConfirmLocationTapCollector(ConfirmationInteractor interactor) {
        this.interactor = interactor;
    }
}
