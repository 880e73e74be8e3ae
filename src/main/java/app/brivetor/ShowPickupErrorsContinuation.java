/*
 * Holds the state of the interactor's suspended showPickupErrors call, which has one suspension
 * point: the place being handled, the last result and the resume label. invokeSuspend saves the
 * result, sets the sign bit of label to mark a resumption, then re-enters through the accessor.
 */
package app.brivetor;

import app.customer.Place2;

import in.porter.customerapp.shared.loggedin.brivetor.BriveTorInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   f = "BriveTorInteractor.kt",
   l = {214},
   m = "showPickupErrors",
   c = "in.porter.customerapp.shared.loggedin.brivetor.BriveTorInteractor"
)
public final class ShowPickupErrorsContinuation extends ContinuationImpl {
   public Place2 place;
   public Object result;
   public int label;
   public final BriveTorInteractor interactor;

   public ShowPickupErrorsContinuation(BriveTorInteractor interactor, Continuation<? super ShowPickupErrorsContinuation> continuation) {
      super((Continuation) continuation);
      this.interactor = interactor;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Passes null for the place argument; this object, not that argument, carries state into the
      // re-entered call.
      return BriveTorInteractor._access$showPickupErrors(this.interactor, null, this);
   }
}
