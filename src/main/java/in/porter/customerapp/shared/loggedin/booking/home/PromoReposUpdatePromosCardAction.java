/*
 * Coroutine step that reads the size of a captured ArrayList and passes it to
 * PromoCardItemsHandler.recordPromoCardItems, then completes with Unit without suspending. create
 * hands the same list reference and handler to a new instance for the given completion, and invoke
 * runs that instance at once.
 */
package in.porter.customerapp.shared.loggedin.booking.home;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Coroutine body that records how many items the promos card shows.
@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.booking.home.HomeInteractor$PromoReposHandler$updatePromosCardItems$1",
   f = "HomeInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class PromoReposUpdatePromosCardAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final ArrayList $items;
   public final HomeInteractor.PromoCardItemsHandler this$0;

   public PromoReposUpdatePromosCardAction(HomeInteractor.PromoCardItemsHandler handler, ArrayList items, Continuation completion) {
      super(2, completion);
      this.this$0 = handler;
      // The list is stored as passed, not copied. Its size is read when the body runs, so any
      // change made to the list before then shows in the recorded count.
      this.$items = items;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new PromoReposUpdatePromosCardAction(this.this$0, this.$items, completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((PromoReposUpdatePromosCardAction) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failure result is thrown here, so no item count is recorded when the coroutine starts
      // with an exception.
      ResultKt.throwOnFailure(result);
      // An empty list records 0; a list of three items records 3.
      int size = this.$items.size();
      this.this$0.recordPromoCardItems(size);
      return Unit.INSTANCE;
   }
}
