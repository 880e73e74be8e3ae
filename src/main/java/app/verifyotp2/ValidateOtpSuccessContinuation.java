/*
 * Keeps the in-progress values of VerifyOtpInteractor.onValidateOtpSuccess between suspension
 * points: the auto-verify flag, customer auth, customer and sign-up data. invokeSuspend stores the
 * resumed value, marks the resume and re-enters that function with this object.
 */
package app.verifyotp2;

import in.porter.customerapp.shared.loggedout.verifyotp.VerifyOtpInteractor;
import in.porter.customerapp.shared.model.CustomerAuth;
import in.porter.customerapp.shared.network.model.Customer;

import app.loggedout.SignUpData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedout.verifyotp.VerifyOtpInteractor", f = "VerifyOtpInteractor.kt", l = {363, 367, 373}, m = "onValidateOtpSuccess")
public final class ValidateOtpSuccessContinuation extends ContinuationImpl {
    public boolean autoVerify;
    public CustomerAuth customerAuth;
    public Customer customer;
    // Step label of onValidateOtpSuccess; it also carries the sign-bit resume marker.
    public int flags;
    public final VerifyOtpInteractor interactor;
    public Object result;
    public SignUpData verificationState;

    public ValidateOtpSuccessContinuation(VerifyOtpInteractor verifyOtpInteractor, Continuation<? super ValidateOtpSuccessContinuation> continuation) {
        super((Continuation) continuation);
        this.interactor = verifyOtpInteractor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Flag a resumed call so the suspend function reuses this continuation.
        this.flags |= Integer.MIN_VALUE;
        // On resume the function restores its values from this object's fields, so the null and
        // false arguments are not read.
        return this.interactor.onValidateOtpSuccess(null, false, this);
    }
}
