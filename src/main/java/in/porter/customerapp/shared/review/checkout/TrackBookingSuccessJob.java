/*
 * Reports a successful booking to the checkout analytics tracker, packaged as a coroutine body.
 * The constructor captures the interactor, booking id, retry and scheduled flags, an optional
 * AssignmentTimeOption and the book-button handler. For each run, create copies them onto a new
 * instance, and invoke starts it with Unit. invokeSuspend gathers further values from the
 * interactor, its params and the handler, makes one trackBookingSuccessV2 call without suspending,
 * and completes with Unit.
 */
package in.porter.customerapp.shared.review.checkout;

import app.analytics9.ReferrerSource;
import app.helpers.ConcurrencyHelpers;
import in.porter.customerapp.shared.model.AssignmentTimeOption;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   f = "CheckoutInteractor.kt",
   l = {},
   i = {},
   s = {},
   n = {},
   m = "invokeSuspend",
   c = "in.porter.customerapp.shared.review.checkout.CheckoutInteractor$BottomSectionJobs$BookBtnTapHandler$trackBookingSuccess$2"
)
public final class TrackBookingSuccessJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final CheckoutInteractor.BottomSectionJobs.BookBtnTapHandler handler;
   public final CheckoutInteractor interactor;
   public final String bookingId;
   public final boolean isRetry;
   public final boolean isScheduled;
   public final AssignmentTimeOption option;

   public TrackBookingSuccessJob(CheckoutInteractor interactor, String bookingId, boolean isRetry, boolean isScheduled, AssignmentTimeOption option, CheckoutInteractor.BottomSectionJobs.BookBtnTapHandler handler, Continuation<? super TrackBookingSuccessJob> completion) {
      super(2, (Continuation) completion);
      this.interactor = interactor;
      this.bookingId = bookingId;
      this.isRetry = isRetry;
      this.isScheduled = isScheduled;
      this.option = option;
      this.handler = handler;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failure delivered on start is rethrown here, before any analytics values are read.
      ResultKt.throwOnFailure($result);
      CheckoutAnalyticsTracker analytics = this.interactor.analytics;
      boolean isRetry = this.isRetry;
      boolean isScheduled = this.isScheduled;
      AssignmentTimeOption option = this.option;
      // The assignment time option is optional; its estimate and type are reported as null when absent
      Integer timeEstimate = option != null ? Boxing.boxInt(option.getTimeEstimate()) : null;
      option = this.option;
      String optionType = option != null ? option.toType() : null;
      // Read from the interactor at run time, not captured, so it reflects the value when the job
      // runs.
      boolean zenriNixInProgress = this.interactor.zenriNixInProgress;
      // The waypoint count comes from the handler through its access method, which is why the job
      // captures the handler.
      int noOfWayPoints = CheckoutInteractor.BottomSectionJobs.BookBtnTapHandler._access$getNoOfWayPoints(this.handler);
      ReferrerSource bookingSource = this.interactor.params.getBookingSource();
      boolean vehicleWithCategoriesPresent = this.interactor.params.isVehicleWithCategoriesPresent();
      // Arguments are positional, in this order: booking id, vehicle id from ConcurrencyHelpers,
      // vehicle display name, retry, scheduled, estimate, option type, in-progress flag, waypoint
      // count, booking source, category presence. Swapping two same-typed locals would silently
      // mislabel the event.
      analytics.trackBookingSuccessV2(this.bookingId, ConcurrencyHelpers.vehicleId(this.interactor), this.interactor.params.getVehicle().getDisplayName(), isRetry, isScheduled, timeEstimate, optionType, zenriNixInProgress, noOfWayPoints, bookingSource, vehicleWithCategoriesPresent);
      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      CheckoutInteractor interactor = this.interactor;
      // The value argument is ignored. All six captured values carry over, so every run reports
      // the same booking.
      Continuation<Unit> continuation = (Continuation<Unit>) (Continuation) (new TrackBookingSuccessJob(interactor, this.bookingId, this.isRetry, this.isScheduled, this.option, this.handler, (Continuation) completion));
      return continuation;
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull CoroutineScope p1, @Nullable Continuation<? super Unit> p2) {
      // Starts the fresh instance with Unit as a successful result, so throwOnFailure lets it
      // through.
      return ((TrackBookingSuccessJob) (Object) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
   }
}
