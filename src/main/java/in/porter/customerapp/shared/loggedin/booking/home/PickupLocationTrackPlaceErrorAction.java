/*
 * Coroutine step that passes the PorterLocation captured at construction to the HomeInteractor's
 * analytics tracker as a pickup place error. It finishes with Unit and never suspends. create
 * makes a new instance holding the same interactor and location for the given completion; invoke
 * calls create and then runs the body with Unit as input.
 */
package in.porter.customerapp.shared.loggedin.booking.home;

import in.porter.customerapp.shared.model.PorterLocation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Coroutine body that reports a pickup place error.
@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.booking.home.HomeInteractor$PickupAddressChangesHandler$handlePorterPlaceError$1$1",
   f = "HomeInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class PickupLocationTrackPlaceErrorAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final PorterLocation $location;
   public final HomeInteractor this$0;

   public PickupLocationTrackPlaceErrorAction(HomeInteractor interactor, PorterLocation location, Continuation<? super PickupLocationTrackPlaceErrorAction> completion) {
      super(2, (Continuation) completion);
      this.this$0 = interactor;
      this.$location = location;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The value argument, which is the CoroutineScope, is not stored; only the captured
      // interactor and location carry over to the new instance.
      return (Continuation<Unit>) (Continuation) (new PickupLocationTrackPlaceErrorAction(this.this$0, this.$location, (Continuation) completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((PickupLocationTrackPlaceErrorAction) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // If the coroutine starts with a failure, it is thrown here and the place error event is not
      // tracked.
      ResultKt.throwOnFailure(result);
      this.this$0.analytics.trackPickupPlaceError(this.$location);
      return Unit.INSTANCE;
   }
}
