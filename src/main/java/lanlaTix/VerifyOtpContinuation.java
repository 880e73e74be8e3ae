/*
 * Carries the suspended state of LanlaTixInteractor's verifyOtp so it can be resumed. label and
 * result record where it stopped and what came back, and invokeSuspend passes control back into
 * verifyOtp with this object.
 */
package lanlaTix;

import in.porter.customerapp.shared.loggedin.dorreno.lanlatix.LanlaTixInteractor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Links this continuation to verifyOtp in LanlaTixInteractor.kt for stack traces and debuggers.
 */
@DebugMetadata(f = "LanlaTixInteractor.kt", l = {109}, m = "verifyOtp", c = "in.porter.customerapp.shared.loggedin.dorreno.lanlatix.LanlaTixInteractor")
public final class VerifyOtpContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final LanlaTixInteractor interactor;

    public VerifyOtpContinuation(LanlaTixInteractor interactor, Continuation<? super VerifyOtpContinuation> continuation) {
        super((Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit, keeping the lower bits, so label 1 becomes -2147483647 before
        // verifyOtp is re-entered.
        this.label |= Integer.MIN_VALUE;
        return LanlaTixInteractor._access$verifyOtp(this.interactor, null, this);
    }
}
