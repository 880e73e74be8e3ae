/*
 * Holds the suspended state of PaymentModeInteractor's handlePaytm so that it can resume.
 * invokeSuspend stores the outcome of the awaited step and calls back into the interactor with
 * this object.
 */
package paymentmode;

import app.ui.res.Money;
import com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("ALL")

@DebugMetadata(f = "PaymentModeInteractor.kt", l = {408}, m = "handlePaytm", c = "com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeInteractor")
public final class HandlePaytmContinuation extends ContinuationImpl {
    // A Money value that the state machine keeps across its suspension point.
    public Money L$0;
    
    public int label;
    
    public Object result;
    public final /* synthetic */ PaymentModeInteractor this$0;
    public HandlePaytmContinuation(PaymentModeInteractor interactor, Continuation<? super HandlePaytmContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = interactor;
    }
    
    @Override
    
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Setting the sign bit is the Kotlin coroutine convention that tells the re-entered
        // function this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return PaymentModeInteractor._access$handlePaytm(this.this$0, null, this);
    }
}
