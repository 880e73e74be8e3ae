/*
 * Tracks a tap on the option for an issue with other orders, as a one-shot coroutine body. create
 * builds a new instance sharing the interactor, and invoke runs it with Unit. invokeSuspend sends
 * trackIssueWithOrderClick to the interactor's analytics and returns Unit without ever suspending.
 */
package in.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.ValreRexInteractor$IssueWithOtherOrdersTapHandler$trackIssueWithOrdersClick$2",
   f = "ValreRexInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class TrackIssueWithOrdersAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final ValreRexInteractor interactor;

   public TrackIssueWithOrdersAction(ValreRexInteractor interactor, Continuation<? super TrackIssueWithOrdersAction> completion) {
      super(2, (Continuation) completion);
      this.interactor = interactor;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The value argument is unused; the new completion decides what is resumed once the body
      // finishes.
      return (Continuation<Unit>) (Continuation) (new TrackIssueWithOrdersAction(this.interactor, (Continuation) completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((TrackIssueWithOrdersAction) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows when resumed with a failure, which skips the tracking call.
      ResultKt.throwOnFailure(result);
      this.interactor.analytics.trackIssueWithOrderClick();
      return Unit.INSTANCE;
   }
}
