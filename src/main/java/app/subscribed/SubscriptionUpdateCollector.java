/*
 * Flow collector that hands each emitted SubscribedInfo to the reducer of a SubscribedInteractor.
 */
package app.subscribed;

import in.porter.customerapp.shared.loggedin.subscription.subscribed.SubscribedInteractor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

import subscription.model.SubscribedInfo;

public final class SubscriptionUpdateCollector<T> implements FlowCollector {
    public final SubscribedInteractor interactor;

    public SubscriptionUpdateCollector(SubscribedInteractor subscribedInteractor) {
        this.interactor = subscribedInteractor;
    }

    public final Object emit(SubscribedInfo subscribedInfo, Continuation<? super Unit> continuation) {
        Object result = this.interactor.reducer.updateSubscription(subscribedInfo, (Continuation) continuation);
        // Passing the suspension marker through lets the collecting coroutine suspend; any other
        // return is replaced by Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object value, Continuation continuation) {
        // Untyped entry point from FlowCollector; a value that is not a SubscribedInfo fails the
        // cast.
        return emit((SubscribedInfo) value, continuation);
    }
}
