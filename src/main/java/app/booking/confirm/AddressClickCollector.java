/*
 * Handles each Unit emitted by an address-click flow. It first records the click through the
 * interactor's analytics, then attaches the search-location step through the interactor's
 * accessor.
 */
package app.booking.confirm;

import com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationInteractor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AddressClickCollector<T> implements FlowCollector {

    @Override
    public Object emit(Object value, Continuation completion) {
        // The untyped emit casts the value to Unit, so a flow of any other element type fails here
        // with ClassCastException.
        return this.emit((Unit) value, completion);
    }

    public final Object emit(Unit unit, Continuation<? super Unit> completion) {
        ConfirmationInteractor interactor = this.interactor;
        interactor.getAnalytics().trackAddressClick();
        ConfirmationInteractor._access$attachSearchLocation(interactor);
        return Unit.INSTANCE;
    }

    public final ConfirmationInteractor interactor;

    public AddressClickCollector(ConfirmationInteractor interactor) {
        this.interactor = interactor;
    }
}
