/*
 * Carries the state of a Muneemji success step in RateOrderV2Interactor across suspensions. When
 * resumed, invokeSuspend stores the value the runtime delivers, marks the label as a resumption,
 * and re-enters interactor.fetchTripDetails with this continuation. The trip detail stays in the
 * public field so later steps can use it.
 */
package rateorder;

import in.porter.customerapp.shared.loggedin.rateorderv2.RateOrderV2Interactor;
import in.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.rateorderv2.RateOrderV2Interactor", f = "RateOrderV2Interactor.kt", l = {277, 278, 280}, m = "handleMuneemjiPaymentSuccess")
public final class HandleMuneemjiPaymentSuccessContinuation extends ContinuationImpl {
    // Trip detail held across a suspension so the resumed call can reach it.
    public TripDetailResponse tripDetail;
    public Object result;
    public int label;

    public final RateOrderV2Interactor interactor;

    public HandleMuneemjiPaymentSuccessContinuation(RateOrderV2Interactor interactor, Continuation<? super HandleMuneemjiPaymentSuccessContinuation> continuation) {
        super((Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Lets the re-entered method see that it is resuming, with the saved step kept in the
        // lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.interactor.fetchTripDetails(this);
    }
}
