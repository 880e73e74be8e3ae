/*
 * Saves the state of the view model's suspended country subscription. When resumed, it keeps the
 * result, marks the call as resumed and re-enters the subscription with itself, so it continues
 * where it paused.
 */
package address.ui;

import viewmodel.AddressEditViewModel;

public final class SubscribeCountryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AddressEditViewModel owner;

    public SubscribeCountryContinuation(AddressEditViewModel addressEditViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = addressEditViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended subscription
        this.label |= Integer.MIN_VALUE;
        return AddressEditViewModel._access$subscribeAddressCountryUpdated(this.owner, this);
    }
}
