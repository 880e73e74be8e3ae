/*
 * Holds the suspended state of handlePaytm, which the metadata lists with two suspension points.
 * Besides result and label, it has a money slot for a Money value. On resumption, invokeSuspend
 * saves the value and flags label, then re-enters handlePaytm with this object.
 */
package in.porter.customerapp.shared.loggedin.paymentflow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.res.Money;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.paymentflow.PaymentFlowInteractor$RalleTorListenerImpl", f = "PaymentFlowInteractor.kt", l = {195, 196}, m = "handlePaytm")
public final class AddMoneyPaytmContinuation extends ContinuationImpl {
    // A Money slot kept on the continuation; nothing in this class assigns it.
    public Money money;
    // The value delivered at resumption, set before the handler is re-entered.
    public Object result;
    public int label;
    public final PaymentFlowInteractor.RalleTorListenerImpl handler;

    public AddMoneyPaytmContinuation(PaymentFlowInteractor.RalleTorListenerImpl ralleTorListenerImpl, Continuation<? super AddMoneyPaytmContinuation> continuation) {
        super((Continuation) continuation);
        this.handler = ralleTorListenerImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // flag the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        // The first argument is null; handlePaytm gets this object as its continuation.
        return this.handler.handlePaytm(null, this);
    }
}
