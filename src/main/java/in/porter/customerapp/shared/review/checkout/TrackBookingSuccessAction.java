/*
 * Sends the booking-success analytics event without suspending. It combines values captured when
 * the action was built (source, scheduled and express flags, count, time option) with values read
 * from the interactor when the body runs (vehicle id, vehicle position, net fare, the in-progress
 * flag and booking source). create copies every captured value into a fresh instance, and invoke
 * runs that copy with Unit. A rerun therefore reports the same captured inputs but the current
 * interactor values.
 */
package in.porter.customerapp.shared.review.checkout;

import in.porter.customerapp.shared.model.AssignmentTimeOption;

import app.helpers.ConcurrencyHelpers;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/* compiled from: CheckoutInteractor.kt */
@DebugMetadata(c = "in.porter.customerapp.shared.review.checkout.CheckoutInteractor$BottomSectionJobs$BookBtnTapHandler$trackBookingSuccess$1", f = "CheckoutInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackBookingSuccessAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final int $count;
    public final boolean $isExpress;
    public final boolean $isScheduled;
    public final String $source;
    // May be null; then both the time estimate and its type are reported as null.
    public final AssignmentTimeOption $timeOption;
    public final CheckoutInteractor this$0;

    public TrackBookingSuccessAction(CheckoutInteractor checkoutInteractor, String str, boolean z, boolean z2, int i, AssignmentTimeOption assignmentTimeOption, Continuation<? super TrackBookingSuccessAction> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = checkoutInteractor;
        this.$source = str;
        this.$isScheduled = z;
        this.$isExpress = z2;
        this.$count = i;
        this.$timeOption = assignmentTimeOption;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Every captured value is copied in constructor order, so a new instance reports exactly
        // the same inputs.
        return (Continuation<Unit>) (Continuation) new TrackBookingSuccessAction(this.this$0, this.$source, this.$isScheduled, this.$isExpress, this.$count, this.$timeOption, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TrackBookingSuccessAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is thrown here, so no success event is sent after an error.
        ResultKt.throwOnFailure(obj);
        CheckoutInteractor checkoutInteractor = this.this$0;
        CheckoutAnalyticsTracker checkoutAnalyticsTracker = checkoutInteractor.analytics;
        String str = this.$source;
        // Vehicle id is derived from the interactor by ConcurrencyHelpers when the body runs, not
        // when the action was built.
        int vehicleId = ConcurrencyHelpers.vehicleId(checkoutInteractor);
        int vehiclePos = this.this$0.params.getVehiclePos();
        // Net fare comes from the interactor's accessor at run time, so a fare change between
        // launch and run shows up in the event.
        double netFare = CheckoutInteractor._access$getNetFare(this.this$0);
        AssignmentTimeOption assignmentTimeOption = this.$timeOption;
        // A time option with an estimate of 15 is boxed to Integer 15; with no option, the
        // argument is null rather than 0.
        Integer timeEstimate = assignmentTimeOption != null ? Boxing.boxInt(assignmentTimeOption.getTimeEstimate()) : null;
        AssignmentTimeOption assignmentTimeOption2 = this.$timeOption;
        // zenriNixInProgress is read at run time, so a change made after launch but before
        // this body runs is what gets reported.
        checkoutAnalyticsTracker.trackBookingSuccess(str, vehicleId, vehiclePos, this.$isScheduled, this.$isExpress, this.$count, netFare, timeEstimate, assignmentTimeOption2 != null ? assignmentTimeOption2.toType() : null, checkoutInteractor.zenriNixInProgress, checkoutInteractor.params.getBookingSource());
        return Unit.INSTANCE;
    }
}
