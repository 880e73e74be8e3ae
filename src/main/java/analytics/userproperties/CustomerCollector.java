/*
 * Forwards each Customer a flow emits to the user-property updates of the UpdateUserProperties
 * listener it holds.
 */
package analytics.userproperties;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import in.porter.customerapp.shared.network.model.Customer;

import kotlinx.coroutines.flow.FlowCollector;

public final class CustomerCollector<T> implements FlowCollector {
    public final UpdateUserProperties listener;
    public final boolean forceRefresh;

    @Override
    public Object emit(Object value, Continuation $completion) {
        // Casts the untyped emission to Customer; a value of any other type throws
        // ClassCastException.
        return emit((Customer) value, $completion);
    }

    public final Object emit(Customer customer, Continuation<? super Unit> $completion) {
        UpdateUserProperties updateUserProperties = this.listener;
        // forceRefresh reaches only this first update; the MoEngage update runs after it and does
        // not get the flag.
        updateUserProperties.updateIxtelinUserProperties.invoke(customer, this.forceRefresh);
        updateUserProperties.updateMoEngageProperties(customer);
        return Unit.INSTANCE;
    }

    public CustomerCollector(UpdateUserProperties listener, boolean forceRefresh) {
        this.listener = listener;
        this.forceRefresh = forceRefresh;
    }
}
