/*
 * Coroutine body that, when launched in a scope, tells the interactor's error screen tracker that
 * the error screen was detached. invoke builds a fresh copy bound to the same interactor through
 * create and runs it at once with Unit as the resume value. The body finishes without suspending,
 * so invoke returns Unit directly rather than the suspension marker.
 */
package app.errors;

import kotlin.jvm.functions.Function2;

import in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$recordErrorDetached$1",
   f = "CalnoTorInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class RecordErrorDetachedJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final CalnoTorInteractor interactor;

   public RecordErrorDetachedJob(CalnoTorInteractor interactor, Continuation<? super RecordErrorDetachedJob> continuation) {
      // Arity 2 matches the scope and continuation arguments that invoke takes.
      super(2, (Continuation) continuation);
      this.interactor = interactor;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the resume value carries a failure, so nothing is tracked in that case.
      ResultKt.throwOnFailure(result);
      this.interactor.errorScreenTracker.trackErrorScreenDetached();
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      // The scope argument is not stored; only the interactor and the new continuation carry over
      // to the copy.
      return (Continuation<Unit>) (Continuation) (new RecordErrorDetachedJob(this.interactor, (Continuation) continuation));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      return ((RecordErrorDetachedJob) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
