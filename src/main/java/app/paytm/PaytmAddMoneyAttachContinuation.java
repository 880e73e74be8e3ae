/*
 * Holds the suspended state of DorreNoInteractor.attachPaytmAddMoney between its suspension
 * points. On resume it stores the incoming result and calls back into that method, which reads
 * result and label to pick up where it stopped.
 */
package app.paytm;

import in.porter.customerapp.shared.loggedin.dorreno.DorreNoInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.dorreno.DorreNoInteractor", f = "DorreNoInteractor.kt", l = {96, 98}, m = "attachPaytmAddMoney")
public final class PaytmAddMoneyAttachContinuation extends ContinuationImpl {
    public Object result;
    // Marks which suspension point to resume at; the high bit is set on resume.
    public int label;
    public final DorreNoInteractor interactor;

    public PaytmAddMoneyAttachContinuation(DorreNoInteractor interactor, Continuation<? super PaytmAddMoneyAttachContinuation> continuation) {
        super((Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit tells attachPaytmAddMoney that it is being resumed with this object
        // rather than called fresh, so it reuses this state instead of wrapping a new
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.interactor.attachPaytmAddMoney(null, this);
    }
}
