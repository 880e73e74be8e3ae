package app.loggedout;

import app.zenlano.BrivoZoParams;
import app.zenlano.LocaleSelectionListener;
import app.consent.ConsentData;
import app.consent4.TalveBexDependency;
import app.login4.LoginDetails;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Steps of the logged-out flow, as suspend calls. Most attach calls have a matching detach, but
 * attachCheckExists does not.
 */
public interface RegistrationFlow {

    @Nullable
    Object attachCheckExists(boolean flag, @Nullable String name, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachBrivoZo(@NotNull Continuation<? super Unit> continuation);

    /**
     * The only member that does not suspend; it answers synchronously.
     */
    boolean registerAttached();

    @Nullable
    Object attachBrivoZo(@NotNull BrivoZoParams brivoZoParams, @NotNull LocaleSelectionListener localeSelectionListener, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object attachTalveBex(@NotNull TalveBexDependency talveBexDependency, @NotNull Continuation<? super Unit> c);

    @Nullable
    Object detachTalveBex(@NotNull Continuation<? super Unit> c);

    @Nullable
    Object detachVerifyOtp(@NotNull Continuation<? super Unit> c);

    @Nullable
    Object attachRegister(@NotNull LoginDetails loginDetails, @Nullable String s, @NotNull Continuation<? super Unit> c);

    @Nullable
    Object detachRegister(@NotNull Continuation<? super Unit> c);

    /**
     * Only requestID is required; signUpData, otp and consentData may each be null.
     */
    @Nullable
    Object attachVerifyOtp(@NotNull String requestID, @Nullable SignUpData signUpData, @Nullable String otp, @Nullable ConsentData consentData, @NotNull Continuation<? super Unit> c);
}
