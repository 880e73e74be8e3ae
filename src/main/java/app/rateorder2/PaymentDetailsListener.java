package app.rateorder2;

import app.billdetails.BillDetailsParams;
import app.billdetails.PorterGoldCallbacks;
import app.cashpayment.BackPressListener;
import app.cashpayment.MimeTroParams;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspending attach and detach pairs for the bill details and cash payment confirmation screens.
 * Each returns a value or the Kotlin suspended marker.
 */
public interface PaymentDetailsListener {
   @Nullable
   Object attachBillDetails(@NotNull BillDetailsParams billDetailsParams, @NotNull PorterGoldCallbacks callbacks, @NotNull Continuation<? super Unit> completion);

   @Nullable
   Object detachBillDetails(@NotNull Continuation<? super Unit> completion);

   @Nullable
   Object attachMimeTro(@NotNull MimeTroParams mimeTroParams, @NotNull BackPressListener closeListener, @NotNull Continuation<? super Unit> completion);

   @Nullable
   Object detachMimeTro(@NotNull Continuation<? super Unit> completion);
}
