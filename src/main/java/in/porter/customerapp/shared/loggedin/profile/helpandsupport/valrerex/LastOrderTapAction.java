/*
 * Records a tap on the last order in the help-and-support issue flow, as a one-shot coroutine
 * body. The constructor captures the interactor together with the extras, source, order and tag to
 * report. create copies all of them into a new instance, and invoke runs that copy with Unit.
 * invokeSuspend hands the captured values to the interactor's event recorder and returns Unit
 * without suspending.
 */
package in.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex;

import kotlin.jvm.functions.Function2;

import in.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.Order;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import helpsupport.ValreRexEventRecorder;

@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.ValreRexInteractor$ReportIssueTapHandler$trackOrderClick$1",
   f = "ValreRexInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LastOrderTapAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final Map<String, Object> extras;
   public final Order order;
   public final String source;
   public final String tag;
   public final ValreRexInteractor interactor;

   public LastOrderTapAction(ValreRexInteractor interactor, Map<String, ? extends Object> extras, String source, Order order, String tag, Continuation<? super LastOrderTapAction> completion) {
      super(2, (Continuation) completion);
      this.interactor = interactor;
      // Unchecked cast from the wildcard map type; the map is only passed on here, never written.
      this.extras = (Map<String, Object>) extras;
      this.source = source;
      this.order = order;
      this.tag = tag;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Arguments follow the constructor's order, which differs from the field order; swapping
      // source and tag would still compile, since both are String.
      return (Continuation<Unit>) (Continuation) (new LastOrderTapAction(this.interactor, this.extras, this.source, this.order, this.tag, (Continuation) completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((LastOrderTapAction) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows a failed result before anything is recorded.
      ResultKt.throwOnFailure(result);
      ValreRexEventRecorder recorder = this.interactor.analytics;
      Map<String, Object> extras = this.extras;
      String source = this.source;
      Order order = this.order;
      String tag = this.tag;
      recorder.logLastOrderTap(extras, source, order, tag);
      return Unit.INSTANCE;
   }
}
