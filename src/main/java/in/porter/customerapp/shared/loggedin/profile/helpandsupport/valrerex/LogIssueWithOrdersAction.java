/*
 * Logs that the user tapped the option for an issue with previous orders, as a one-shot coroutine
 * body. invoke makes a fresh instance through create, holding the same interactor, and runs it
 * with Unit. invokeSuspend calls the interactor's analytics and returns Unit without suspending.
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
   c = "in.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.ValreRexInteractor$IssueWithOtherOrdersTapHandler$trackIssueWithOrdersClick$1",
   f = "ValreRexInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LogIssueWithOrdersAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final ValreRexInteractor interactor;

   public LogIssueWithOrdersAction(ValreRexInteractor interactor, Continuation<? super LogIssueWithOrdersAction> completion) {
      super(2, (Continuation) completion);
      this.interactor = interactor;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Only the interactor is needed, so the value argument is dropped and each run gets its own
      // instance.
      return (Continuation<Unit>) (Continuation) (new LogIssueWithOrdersAction(this.interactor, (Continuation) completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((LogIssueWithOrdersAction) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed resume rethrows here, and the click is not logged.
      ResultKt.throwOnFailure(result);
      this.interactor.analytics.logIssueWithPreviousOrdersClicked();
      return Unit.INSTANCE;
   }
}
