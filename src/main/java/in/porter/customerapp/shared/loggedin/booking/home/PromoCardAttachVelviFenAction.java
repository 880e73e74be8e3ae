/*
 * Coroutine step that calls PromoCardHandler.recordVelviFenShown once and finishes with Unit
 * without suspending. It captures only the handler. create clones it with the new completion, and
 * invoke runs the clone's body immediately with Unit as input.
 */
package in.porter.customerapp.shared.loggedin.booking.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Coroutine body that records the promotions card as shown.
@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.booking.home.HomeInteractor$PromoCardHandler$attachVelviFen$2",
   f = "HomeInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class PromoCardAttachVelviFenAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final HomeInteractor.PromoCardHandler this$0;

   public PromoCardAttachVelviFenAction(HomeInteractor.PromoCardHandler handler, Continuation<? super PromoCardAttachVelviFenAction> completion) {
      // Arity 2 covers the CoroutineScope argument and the continuation.
      super(2, (Continuation) completion);
      this.this$0 = handler;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new PromoCardAttachVelviFenAction(this.this$0, (Continuation) completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      // Every invoke works on a fresh clone, so two launches never share continuation state, only
      // the handler.
      return ((PromoCardAttachVelviFenAction) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failure result is rethrown, so recordVelviFenShown runs only on a successful start.
      ResultKt.throwOnFailure(result);
      this.this$0.recordVelviFenShown();
      return Unit.INSTANCE;
   }
}
