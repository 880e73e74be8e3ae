package app.paytm5;

import app.customer.PaytmWallet;
import app.state7.ValueHolder;
import app.ui.res.Money;

import in.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmAddMoneyParams;
import in.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmResponse;
import in.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmValidateOtpResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Every wallet action is a suspending call. The result type is the continuation's type parameter,
 * not the nullable Object returned.
 */
public interface DorreNoInteractor2 extends ValueHolder<PaytmWallet>  {


   @Nullable
   Object addMoney(@NotNull Money amount, @NotNull Continuation<? super PaytmAddMoneyParams> continuation);

   /**
    * Unlike addMoney, this completes with Unit rather than add-money parameters.
    */
   @Nullable
   Object addMoneyToPorterWallet(@NotNull Money amount, @NotNull Continuation<? super Unit> continuation);

   @Nullable
   Object logout(@NotNull Continuation<? super PaytmResponse> continuation);

   @Nullable
   Object refreshBalance(@NotNull Continuation<? super Unit> continuation);

   @Nullable
   Object sendOtp(@NotNull Continuation<? super PaytmResponse> continuation);

   @Nullable
   Object validateOtp(@NotNull String otp, @NotNull Continuation<? super PaytmValidateOtpResponse> continuation);
}
