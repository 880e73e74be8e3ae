/*
 * Coroutine body that records an update click in the analytics held by the interactor. It passes
 * the vehicle id from the interactor's params44 and the name of the selection's goods type. invoke
 * goes through create, which copies the stored interactor and selection into a new instance tied
 * to the given continuation. It then runs invokeSuspend directly. The body has no suspension
 * point, so one call completes it and returns Unit.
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
   c = "in.porter.customerapp.shared.loggedin.review.goods.GoodsInteractor$handleTapUpdate$2",
   f = "GoodsInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class TrackUpdateClicked extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final GoodsInteractor interactor;
   public final GoodsInfo selection;

   public TrackUpdateClicked(GoodsInteractor interactor, GoodsInfo selection, Continuation<? super TrackUpdateClicked> completion) {
      super(2, (Continuation) completion);
      this.interactor = interactor;
      this.selection = selection;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed resume result is rethrown here, before any tracking happens.
      ResultKt.throwOnFailure($result);
      // Only the goods type's name is sent, not the whole type object, together with the vehicle
      // id.
      this.interactor.analytics.trackUpdateClickedEvent(this.interactor.params44.getVehicleId(), this.selection.getGoodsType().getName());
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new TrackUpdateClicked(this.interactor, this.selection, (Continuation) completion));
   }

   @Override
   public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
      return ((TrackUpdateClicked)(Object)this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
   }
}
