/*
 * Holds the suspended state of PaymentModeInteractor's sendOtpForPaytm. On resume, invokeSuspend
 * records the result and re-enters that function with this continuation.
 */
package paymentmode;

import com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("ALL")

@DebugMetadata(f = "PaymentModeInteractor.kt", l = {264, 266}, m = "sendOtpForPaytm", c = "com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeInteractor")
public final class SendOtpForPaytmContinuation extends ContinuationImpl {
    // Records which suspension point the state machine reached; its sign bit is set on resume.
    public int label;
    
    public Object result;
    public final /* synthetic */ PaymentModeInteractor this$0;
    public SendOtpForPaytmContinuation(PaymentModeInteractor interactor, Continuation<? super SendOtpForPaytmContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = interactor;
    }
    
    @Override
    
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Unlike handlePaytm, this call takes no other argument, so the only values held in fields
        // are label and result.
        return PaymentModeInteractor._access$sendOtpForPaytm(this.this$0, this);
    }
}
