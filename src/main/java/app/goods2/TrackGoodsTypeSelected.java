/*
 * Coroutine body that reports the selected goods type to the analytics held by the interactor. It
 * is a two-parameter suspend lambda. invoke uses create to build a fresh copy bound to the given
 * continuation, then runs invokeSuspend on it at once. invokeSuspend checks the incoming result
 * and makes one analytics call. The body never suspends, so it finishes in a single step and
 * returns Unit.
 */
package app.goods2;

import app.velnovo.GoodsInfo;
import in.porter.customerapp.shared.loggedin.review.goods.GoodsInteractor;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.review.goods.GoodsInteractor$handleTapUpdate$1",
   f = "GoodsInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class TrackGoodsTypeSelected extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final GoodsInteractor interactor;
   public final GoodsInfo selection;

   public TrackGoodsTypeSelected(GoodsInteractor interactor, GoodsInfo selection, Continuation<? super TrackGoodsTypeSelected> completion) {
      // Arity 2 matches Function2: a CoroutineScope and the continuation.
      super(2, (Continuation) completion);
      this.interactor = interactor;
      this.selection = selection;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the coroutine was resumed with a failure, so the analytics call is skipped
      // after an error.
      ResultKt.throwOnFailure($result);
      this.interactor.analytics.trackGoodsTypeSelected(this.selection.getGoodsType());
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new TrackGoodsTypeSelected(this.interactor, this.selection, (Continuation) completion));
   }

   @Override
   public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
      return ((TrackGoodsTypeSelected)(Object)this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
   }
}
