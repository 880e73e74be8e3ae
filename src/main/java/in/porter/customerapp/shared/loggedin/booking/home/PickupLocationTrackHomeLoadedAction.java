/*
 * Coroutine step that hands the reverse-geocoded pickup place captured at construction to the
 * HomeInteractor's analytics tracker as the home-loaded-with-initial-pickup event. It then
 * completes with Unit without suspending. create copies the interactor and place into a new
 * instance bound to the given completion, and invoke runs that copy's body right away.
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

import app.customer.Place2;

// Coroutine body that reports the home screen loaded with an initial pickup.
@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.booking.home.HomeInteractor$PickupAddressChangesHandler$handlePorterLocation$2",
   f = "HomeInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class PickupLocationTrackHomeLoadedAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final Place2.ReverseGeoCodedPlace $state;
   public final HomeInteractor this$0;

   public PickupLocationTrackHomeLoadedAction(HomeInteractor interactor, Place2.ReverseGeoCodedPlace state, Continuation<? super PickupLocationTrackHomeLoadedAction> completion) {
      // 2 is the lambda's arity: a CoroutineScope plus the continuation.
      super(2, (Continuation) completion);
      this.this$0 = interactor;
      this.$state = state;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new PickupLocationTrackHomeLoadedAction(this.this$0, this.$state, (Continuation) completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      // Each invocation runs on a fresh instance, so the captured place is read from the copy made
      // by create. The scope value itself is dropped.
      return ((PickupLocationTrackHomeLoadedAction) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failure result is rethrown before any tracking happens, so the home-loaded event is only
      // sent on a successful start.
      ResultKt.throwOnFailure(result);
      this.this$0.analytics.trackHomeLoadedWithInitialPickup(this.$state);
      return Unit.INSTANCE;
   }
}
