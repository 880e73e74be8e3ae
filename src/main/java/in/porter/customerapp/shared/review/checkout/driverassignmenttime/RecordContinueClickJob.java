/*
 * Records a continue click for a chosen AssignmentTimeOption, packaged as a coroutine body. The
 * constructor captures the ZenriNixTimeInteractor and the option. For each run, create copies both
 * onto a new instance, and invoke starts it with Unit. invokeSuspend has no suspension point: it
 * sends the option's type to the interactor's analytics recordContinueClicked and completes with
 * Unit.
 */
package in.porter.customerapp.shared.review.checkout.driverassignmenttime;

import kotlin.jvm.functions.Function2;

import in.porter.customerapp.shared.model.AssignmentTimeOption;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   f = "ZenriNixTimeInteractor.kt",
   l = {},
   i = {},
   s = {},
   n = {},
   m = "invokeSuspend",
   c = "in.porter.customerapp.shared.review.checkout.driverassignmenttime.ZenriNixTimeInteractor$ContinueTapHandler$recordContinueClick$1"
)
public final class RecordContinueClickJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   // Unlike the option in TrackBookingSuccessJob, this one is dereferenced without a null check,
   // so it must be non-null when the job runs.
   public final AssignmentTimeOption option;
   public final ZenriNixTimeInteractor interactor;

   public RecordContinueClickJob(ZenriNixTimeInteractor interactor, AssignmentTimeOption option, Continuation<? super RecordContinueClickJob> completion) {
      super(2, (Continuation) completion);
      this.interactor = interactor;
      this.option = option;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // If the coroutine was resumed with a failure, this rethrows it, and no click is recorded.
      ResultKt.throwOnFailure($result);
      // Only the option's type is reported here. RecordContinueClickV2Job also sends the time
      // estimate.
      this.interactor.analytics.recordContinueClicked(this.option.toType());
      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // The value argument is ignored. Each run carries the same interactor and option on a fresh
      // instance.
      Continuation<Unit> continuation = (Continuation<Unit>) (Continuation) (new RecordContinueClickJob(this.interactor, this.option, (Continuation) completion));
      return continuation;
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull CoroutineScope p1, @Nullable Continuation<? super Unit> p2) {
      // Starts the new instance with Unit as a successful result, so throwOnFailure lets it
      // through.
      return ((RecordContinueClickJob) (Object) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
   }
}
