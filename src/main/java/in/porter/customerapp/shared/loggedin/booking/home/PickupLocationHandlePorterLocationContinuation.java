/*
 * Holds the resumable state of PickupAddressChangesHandler.handlePorterLocation. Besides the
 * delivered value and the label, it keeps a PorterLocation and a reverse-geocoded place on the
 * object so they outlive a suspension. On resumption invokeSuspend flags the label and calls
 * handlePorterLocation again with this object.
 */
package in.porter.customerapp.shared.loggedin.booking.home;

import in.porter.customerapp.shared.model.PorterLocation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.customer.Place2;

// Suspension state of PickupAddressChangesHandler.handlePorterLocation.
@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.booking.home.HomeInteractor$PickupAddressChangesHandler",
   f = "HomeInteractor.kt",
   l = {407, 410},
   m = "handlePorterLocation"
)
public final class PickupLocationHandlePorterLocationContinuation extends ContinuationImpl {
   public PorterLocation L$0;
   public Place2.ReverseGeoCodedPlace L$1;
   public Object result;
   public int resultLabel;
   public final HomeInteractor.PickupAddressChangesHandler this$0;

   public PickupLocationHandlePorterLocationContinuation(HomeInteractor.PickupAddressChangesHandler handler, Continuation<? super PickupLocationHandlePorterLocationContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = handler;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The sign bit tells handlePorterLocation that this call is a resumption. The method then
      // carries on from the saved label instead of allocating a new continuation.
      this.resultLabel |= Integer.MIN_VALUE;
      return this.this$0.handlePorterLocation(null, this);
   }
}
