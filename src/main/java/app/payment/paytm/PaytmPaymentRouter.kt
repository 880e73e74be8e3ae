package app.payment.paytm;

import app.addmoney3.RalleTorParams;
import app.addmoney3.AddMoneyListener;
import app.paytm.DorreNoListener;
import app.paytm.DorreNoParams;
import velletra.VelleTraListener;
import velletra.VelleTraParams;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each method is a suspend function seen from Java. The Object it returns is either Unit or the
 * coroutine-suspended marker, so callers must handle both.
 */
public interface PaytmPaymentRouter {
    @Nullable
    Object attachRalleTor(@NotNull RalleTorParams ralleTorParams, @NotNull AddMoneyListener addMoneyListener, @NotNull Continuation<? super Unit> continuation2);

    @Nullable
    Object attachPaymentMethod(@NotNull VelleTraParams velleTraParams, @NotNull VelleTraListener velleTraListener, @NotNull Continuation<? super Unit> continuation2);

    @Nullable
    Object attachPaytmAddMoney(@NotNull DorreNoParams dorreNoParams, @NotNull DorreNoListener dorreNoListener, @NotNull Continuation<? super Unit> continuation2);

    @Nullable
    Object attachLanlaTix(@NotNull DorreNoParams dorreNoParams, @NotNull DorreNoListener dorreNoListener, @NotNull Continuation<? super Unit> continuation2);

    /**
     * Only detaches the add-money alert. It takes no parameters, because only one alert is
     * attached at a time through this router.
     */
    @Nullable
    Object detachRalleTor(@NotNull Continuation<? super Unit> continuation2);

    @Nullable
    Object goBack(@NotNull Continuation<? super Unit> continuation2);
}
