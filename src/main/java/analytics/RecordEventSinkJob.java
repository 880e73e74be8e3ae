/*
 * Coroutine body that hands one event, with both maps, to owner.facebookAnalytics under the
 * companion's LOG_TAG. Each invoke produces a new instance through create, carrying the same
 * owner, name and maps but the caller's continuation. It then runs invokeSuspend on that instance
 * with Unit. With no suspension point in the body, the recordEvent call and the Unit result happen
 * in the same call.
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
   c = "in.porter.customerapp.shared.analytics.AnalyticsEventPublisher$recordEventsInAllAnalytics$3",
   f = "AnalyticsEventPublisher.kt",
   l = {},
   m = "invokeSuspend"
)
public final class RecordEventSinkJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final AnalyticsEventPublisher owner;
   public final String eventName;
   public final Map<String, Object> params;
   public final Map<String, Object> extraParams;

   public RecordEventSinkJob(AnalyticsEventPublisher owner, String eventName, Map<String, ? extends Object> params,
         Map<String, ? extends Object> extraParams, Continuation<? super RecordEventSinkJob> completion) {
      // Arity 2 lines up with the scope and continuation that Function2 supplies.
      super(2, (Continuation) completion);
      this.owner = owner;
      this.eventName = eventName;
      this.params = (Map<String, Object>) params;
      this.extraParams = (Map<String, Object>) extraParams;
   }

   @Override
   final public Continuation<Unit> create(Object value, Continuation<?> $completion) {
      // The scope argument is dropped; the copy differs from this instance only in its completion.
      return (Continuation<Unit>) (Continuation) new RecordEventSinkJob(this.owner, this.eventName, this.params, this.extraParams, (Continuation) $completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      return ((RecordEventSinkJob) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed resume value is thrown here, ahead of the recordEvent call.
      ResultKt.throwOnFailure($result);
      this.owner.facebookAnalytics.recordEvent(this.eventName, this.params, this.extraParams, AnalyticsEventPublisher.Companion.getLOG_TAG());
      return Unit.INSTANCE;
   }
}
