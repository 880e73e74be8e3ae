/*
 * A two-argument suspend lambda that logs the V2 variant of the confirm-location-loaded event
 * through the interactor's analytics and finishes with Unit without suspending. Each invoke builds
 * a new instance through create, which carries over only the interactor reference and the
 * completion.
 */
package app.booking.confirm;

import com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationInteractor;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Logs V2 analytics when confirmation UI is loaded.
 */
@DebugMetadata(
   f = "ConfirmationInteractor.kt",
   l = {},
   m = "invokeSuspend",
   c = "com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationInteractor$init$2"
)
public final class ConfirmationAnalyticsV2LoggingCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final ConfirmationInteractor interactor;

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((ConfirmationAnalyticsV2LoggingCoroutine) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   public ConfirmationAnalyticsV2LoggingCoroutine(ConfirmationInteractor interactor, Continuation<? super ConfirmationAnalyticsV2LoggingCoroutine> completion) {
      // Arity 2 matches Function2: the scope plus the completion continuation.
      super(2, (Continuation) completion);
      this.interactor = interactor;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // With no suspension point in the body, the failure check runs, the V2 event is logged once,
      // and Unit is returned.
      ResultKt.throwOnFailure(result);
      this.interactor.getAnalyticsMP().logConfirmLocationLoadedV2();
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The value argument is not kept; only the interactor and the completion carry over to the
      // new instance.
      return (Continuation<Unit>) (Continuation) new ConfirmationAnalyticsV2LoggingCoroutine(this.interactor, (Continuation) completion);
   }
}
