/*
 * Holds the resumable state of VerifyEmailTapHandler.sendVerificationEmail; the handler receives
 * this object back each time it resumes. The metadata lists one suspension point.
 */
package in.porter.customerapp.shared.loggedin.profile.profileDetails;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.profile.profileDetails.ProfileDetailsInteractor$VerifyEmailTapHandler", f = "ProfileDetailsInteractor.kt", l = {127}, m = "sendVerificationEmail")
public final class VerifyEmailSendVerificationContinuation extends ContinuationImpl {

    // The value delivered by the last resume, read by sendVerificationEmail after it continues.
    public Object result;

    public int label;

    public final ProfileDetailsInteractor.VerifyEmailTapHandler handler;

    public VerifyEmailSendVerificationContinuation(ProfileDetailsInteractor.VerifyEmailTapHandler verifyEmailTapHandler, Continuation<? super VerifyEmailSendVerificationContinuation> continuation) {
        super((Continuation) continuation);
        this.handler = verifyEmailTapHandler;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume with this object rather than a fresh
        // call; label 1, for example, becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.handler.sendVerificationEmail(this);
    }
}
