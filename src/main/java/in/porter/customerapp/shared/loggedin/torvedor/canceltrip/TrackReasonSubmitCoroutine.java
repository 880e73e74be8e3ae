/*
 * Coroutine body that records one analytics event for a submitted cancellation reason, using the
 * interactor's analytics with a captured trip order and reason. invoke makes a fresh copy through
 * create and runs its body at once. The body has no suspension point, so it finishes in one run
 * and returns Unit.
 */
package in.porter.customerapp.shared.loggedin.torvedor.canceltrip;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.fare3.TripOrder;

@DebugMetadata(
   f = "CancelTripInteractor.kt",
   l = {},
   m = "invokeSuspend",
   c = "in.porter.customerapp.shared.loggedin.torvedor.canceltrip.CancelTripInteractor$SubmitTapHandler$trackSubmitTap$1$2"
)
public final class TrackReasonSubmitCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final CancelTripInteractor interactor;
   public final TripOrder trackingInfo;
   public final String reason;

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      // Running a copy rather than this instance lets the same lambda be launched more than once
      // without sharing state between runs.
      return ((TrackReasonSubmitCoroutine)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // The copy receives the three captured values; the incoming value argument is unused.
      TrackReasonSubmitCoroutine coroutine = new TrackReasonSubmitCoroutine(this.interactor, this.trackingInfo, this.reason, (Continuation) completion);
      return (Continuation)coroutine;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failure carried in the resumed value is rethrown here, before any event is sent.
      ResultKt.throwOnFailure(result);
      this.interactor.analytics.trackReasonSubmitClicked(this.trackingInfo, this.reason);
      return Unit.INSTANCE;
   }

   public TrackReasonSubmitCoroutine(CancelTripInteractor interactor, TripOrder trackingInfo, String reason, Continuation<? super TrackReasonSubmitCoroutine> completion) {
      // Arity two matches Function2: scope and completion.
      super(2, (Continuation) completion);
      this.interactor = interactor;
      this.trackingInfo = trackingInfo;
      this.reason = reason;
   }
}
