/*
 * Coroutine body that sends the submit-clicked analytics event for a trip cancellation, combining
 * a captured trip order and tap source with an experiment value read from the interactor's params.
 * invoke runs a fresh copy built by create. The body never suspends and returns Unit after the
 * single analytics call.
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

import app.cancelreason.CancelTripAnalytics;

import app.fare3.TripOrder;

@DebugMetadata(
   f = "CancelTripInteractor.kt",
   l = {},
   m = "invokeSuspend",
   c = "in.porter.customerapp.shared.loggedin.torvedor.canceltrip.CancelTripInteractor$SubmitTapHandler$trackSubmitTap$1$1"
)
public final class TrackSubmitClickedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final CancelTripInteractor interactor;
   public final TripOrder trackingInfo;
   public final String tapSource;

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      // A new instance per call keeps separate launches from sharing state.
      return ((TrackSubmitClickedCoroutine)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // The copy carries the same interactor, trip order and tap source; only the completion
      // differs.
      TrackSubmitClickedCoroutine coroutine = new TrackSubmitClickedCoroutine(this.interactor, this.trackingInfo, this.tapSource, (Continuation) completion);
      return (Continuation)coroutine;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed resume value is rethrown here, so in that case no event is sent.
      ResultKt.throwOnFailure(result);
      CancelTripAnalytics analytics = this.interactor.analytics;
      TripOrder trackingInfo = this.trackingInfo;
      String tapSource = this.tapSource;
      // The experiment value is read when the body runs, not when the coroutine is created, so a
      // change to params between launch and execution shows up in the event.
      String trueDemandFulExp = this.interactor.params.getTrueDemandFulExp();
      analytics.trackSubmitClicked(trackingInfo, tapSource, trueDemandFulExp);
      return Unit.INSTANCE;
   }

   public TrackSubmitClickedCoroutine(CancelTripInteractor interactor, TripOrder trackingInfo, String tapSource, Continuation<? super TrackSubmitClickedCoroutine> completion) {
      super(2, (Continuation) completion);
      this.interactor = interactor;
      this.trackingInfo = trackingInfo;
      this.tapSource = tapSource;
   }
}
