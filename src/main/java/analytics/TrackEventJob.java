/*
 * Coroutine body that passes one event to owner.moEngageManager.trackEvent with the name and
 * params only; it carries no extraParams and no log tag. invoke goes through create to get a fresh
 * instance bound to the caller's continuation, then runs its invokeSuspend with Unit. The body
 * does not suspend, so tracking finishes and Unit returns in that call.
 */
package analytics;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "in.porter.customerapp.shared.analytics.AnalyticsEventPublisher$recordEventsInAllAnalytics$4",
   f = "AnalyticsEventPublisher.kt",
   l = {},
   m = "invokeSuspend"
)
public final class TrackEventJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final AnalyticsEventPublisher owner;
   public final String eventName;
   public final Map<String, Object> params;

   public TrackEventJob(AnalyticsEventPublisher owner, String eventName, Map<String, ? extends Object> params,
         Continuation<? super TrackEventJob> completion) {
      // Arity 2 matches the scope and continuation of Function2.
      super(2, (Continuation) completion);
      this.owner = owner;
      this.eventName = eventName;
      this.params = (Map<String, Object>) params;
   }

   @Override
   final public Continuation<Unit> create(Object value, Continuation<?> $completion) {
      // Only the completion continuation is new; the scope argument goes unused.
      return (Continuation<Unit>) (Continuation) new TrackEventJob(this.owner, this.eventName, this.params, (Continuation) $completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      return ((TrackEventJob) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Throws the exception held in a failure result instead of tracking the event.
      ResultKt.throwOnFailure($result);
      this.owner.moEngageManager.trackEvent(this.eventName, this.params);
      return Unit.INSTANCE;
   }
}
