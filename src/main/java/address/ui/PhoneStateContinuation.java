/*
 * Saves the state of the view model's suspended phone-state subscription. On resumption it stores
 * the result, flags the call as resumed and re-enters the subscription with itself as the
 * continuation.
 */
package address.ui;

import viewmodel.AddressEditViewModel;

public final class PhoneStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Holds the value handed in on resumption, for the re-entered call to read.
     */
    public Object result;
    public int label;
    public final AddressEditViewModel owner;

    public PhoneStateContinuation(AddressEditViewModel addressEditViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = addressEditViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended subscription
        this.label |= Integer.MIN_VALUE;
        return AddressEditViewModel._access$subscribePhoneStateUpdated(this.owner, this);
    }
}
