/*
 * Tracks a click on a specific order in the help-and-support issue flow, keyed by the order's CRN,
 * as a one-shot coroutine body. The constructor captures the interactor and the order. create
 * copies both into a new instance, and invoke runs it with Unit. invokeSuspend reads the CRN and
 * passes it to the interactor's event recorder, returning Unit without suspending.
 */
package in.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex;

import kotlin.jvm.functions.Function2;

import in.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.Order;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import helpsupport.ValreRexEventRecorder;

@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.ValreRexInteractor$ReportIssueTapHandler$trackOrderClick$2",
   f = "ValreRexInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class TrackOrderClickAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   // Must be non-null when the body runs, since getOrderCrn is called on it then.
   public final Order order;
   public final ValreRexInteractor interactor;

   public TrackOrderClickAction(ValreRexInteractor interactor, Order order, Continuation<? super TrackOrderClickAction> completion) {
      super(2, (Continuation) completion);
      this.interactor = interactor;
      this.order = order;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new TrackOrderClickAction(this.interactor, this.order, (Continuation) completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((TrackOrderClickAction) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      ValreRexEventRecorder recorder = this.interactor.analytics;
      // The CRN is read at run time, so it reflects the order object as it is then, not as it was
      // when the action was built.
      String orderCrn = this.order.getOrderCrn();
      recorder.trackOrderClick(orderCrn);
      return Unit.INSTANCE;
   }
}
