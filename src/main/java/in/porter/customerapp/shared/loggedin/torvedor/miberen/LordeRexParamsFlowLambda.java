/*
 * Suspend block that, given a FlowCollector, emits exactly one Pair: the place returned by
 * getPreviousPlaceFromUnallocatedOrder of the handler, paired with true. create stores the
 * collector in L$0 on a fresh instance and invoke runs that instance. invokeSuspend is a two-state
 * machine on label: state 0 does the lookup and emits, and state 1 only finishes after a suspended
 * emit resumes.
 */
package in.porter.customerapp.shared.loggedin.torvedor.miberen;

import app.customer.Place2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

/**
 * Flow block for getLordeRexParams. It looks up the previous place of the unallocated order.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(
   f = "MibeRenInteractor.kt",
   l = {},
   m = "invokeSuspend",
   c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor$HandleReallocationForOrder$getLordeRexParams$1"
)
public final class LordeRexParamsFlowLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final MibeRenInteractor.HandleReallocationForOrder handler;
   // The FlowCollector given to create; state 0 emits into it.
   private Object L$0;
   // 0 before the first run, 1 once emit has been started; any other value is rejected in
   // invokeSuspend.
   private int label;

   @Override
   public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      LordeRexParamsFlowLambda lambda = new LordeRexParamsFlowLambda(this.handler, (kotlin.coroutines.Continuation) completion);
      lambda.L$0 = value;
      return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) lambda;
   }

   @Override
   public Object invoke(Object collector, Object completion) {
      return invoke((FlowCollector) collector, (kotlin.coroutines.Continuation) completion);
   }

   public final Object invoke(FlowCollector<? super kotlin.Pair<? extends Place2, Boolean>> collector, kotlin.coroutines.Continuation<? super Unit> completion) {
      return ((LordeRexParamsFlowLambda) (Object) this.create(collector, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch (this.label) {
         case 0:
            kotlin.ResultKt.throwOnFailure($result);
            Place2 previousPlace = MibeRenInteractor.HandleReallocationForOrder._access$getPreviousPlaceFromUnallocatedOrder(this.handler);
            // The second element of the emitted pair is always true.
            boolean pairValue = true;
            kotlin.Pair pair = new kotlin.Pair(previousPlace, kotlin.coroutines.jvm.internal.Boxing.boxBoolean(pairValue));
            // Set before emit so that a suspended emit resumes into case 1 instead of repeating
            // the lookup and emitting twice.
            this.label = 1;
            // When emit suspends, the marker is returned and this method is later resumed with
            // label 1; otherwise control falls through to return Unit.
            if (((FlowCollector) this.L$0).emit(pair, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            // On resume, a failed emit result is rethrown here instead of completing normally.
            kotlin.ResultKt.throwOnFailure($result);
            break;
         default:
            // Reached only when label is neither 0 nor 1.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      return Unit.INSTANCE;
   }

   public LordeRexParamsFlowLambda(MibeRenInteractor.HandleReallocationForOrder handler, kotlin.coroutines.Continuation<? super LordeRexParamsFlowLambda> completion) {
      super(2, (kotlin.coroutines.Continuation) completion);
      this.handler = handler;
   }
}
