package app.paytm;

import addmoney.FlowType;
import app.paytm3.FenveMexParams;
import app.paytm3.PaytmWalletCallbacks;
import app.ui.connect.ConnectScreenListener;
import lanlaTix.VerifyListener;
import paytm.profile.MiteBexParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend attach and detach calls for the Paytm connect, OTP, profile, web and add-money screens.
 * Each returns Unit or the suspended marker.
 */
public interface DorreNoViewHost {
    @Nullable
    Object attachIxroTro(@NotNull ConnectScreenListener connectScreenListener, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachMiteBex(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachFenveMex(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachIxroTro(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachLanlaTix(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object attachLanlaTix(@NotNull VerifyListener verifyListener, @NotNull Continuation<? super Unit> continuation);

    /**
     * The profile screen needs a FlowType in addition to its params.
     */
    @Nullable
    Object attachMiteBex(@NotNull MiteBexParams miteBexParams, @NotNull FlowType flowType, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object attachPaytmAddMoney(@NotNull FenveMexParams fenveMexParams, @NotNull PaytmWalletCallbacks paytmWalletCallbacks, @NotNull Continuation<? super Unit> continuation);
}
