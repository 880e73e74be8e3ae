/*
 * Carries the suspended state of VerifyOtpInteractor.handleTapResendOtp so that function can
 * resume after each of its suspension points. invokeSuspend records the resumed value and calls
 * back into it with this object.
 */
package app.verifyotp2;

import in.porter.customerapp.shared.loggedout.verifyotp.VerifyOtpInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedout.verifyotp.VerifyOtpInteractor", f = "VerifyOtpInteractor.kt", l = {173, 174, 177, 178, 181}, m = "handleTapResendOtp")
public final class ResendOtpContinuation extends ContinuationImpl {
    // Step label of the resumed function; the sign bit is the resume marker set in invokeSuspend.
    public int label;
    public final VerifyOtpInteractor interactor;
    public Object result;

    public ResendOtpContinuation(VerifyOtpInteractor verifyOtpInteractor, Continuation<? super ResendOtpContinuation> continuation) {
        super((Continuation) continuation);
        this.interactor = verifyOtpInteractor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Flag a resumed call so the suspend function reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        // On resume the function restores its state from this object, so the null argument is not
        // read.
        return this.interactor.handleTapResendOtp(null, this);
    }
}
