/*
 * Collects state-update functions for the payment-mode screen. Each emitted function first records
 * a business-account click through the interactor's analytics, then is applied to the interactor's
 * state stream and awaited.
 */
package paymentmode;

import com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeInteractor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.rx2.RxAwaitKt;

public final class BusinessAccountCollector<T> implements FlowCollector<Function1<? super PaymentModeStateModel, PaymentModeStateModel>>{
    
    public final PaymentModeInteractor interactor;
    
    public BusinessAccountCollector(PaymentModeInteractor interactor) {
        super();
        this.interactor = interactor;
    }
    
    public Object emit(final Function1<? super PaymentModeStateModel, PaymentModeStateModel> updateExpression2, Continuation<? super Unit> continuation) {
        final PaymentModeInteractor interactor = this.interactor;
        interactor.getAnalytics().trackBusinessAccountClicked();
        Object object = RxAwaitKt.await(interactor.getStateStream().update(updateExpression2), continuation);
        // If the await suspended, the COROUTINE_SUSPENDED marker is passed up so the caller
        // suspends too; otherwise the update has already finished and Unit is returned.
        final Object result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (object != result) {
            return Unit.INSTANCE;
        } else {
            return object;
        }
    }
}
