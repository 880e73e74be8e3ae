package app.paytm2;

import app.ui.res.Money;

import in.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmAddMoneyParams;
import in.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmResponse;
import in.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmValidateOtpResponse;
import in.porter.customerapp.shared.network.model.PaytmWalletAM;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Every method is a suspend call. The real result type is the Continuation's type argument, and
 * the returned Object is that result or the suspension marker.
 */
public interface PaytmWalletApi {

    @Nullable
    Object addMoney(@NotNull final Money amount, @NotNull final Continuation<? super PaytmAddMoneyParams> continuation);

    @Nullable
    Object addMoneyToPorterWallet(@NotNull final Money amount, @NotNull final Continuation<? super Unit> continuation);

    @Nullable
    Object checkBalance(@NotNull final Continuation<? super PaytmWalletAM> continuation);

    @Nullable
    Object logout(@NotNull final Continuation<? super PaytmResponse> continuation);

    @Nullable
    Object sendOtp(@NotNull final Continuation<? super PaytmResponse> continuation);

    @Nullable
    Object validateOtp(@NotNull final String otp, @NotNull final Continuation<? super PaytmValidateOtpResponse> continuation);

}
