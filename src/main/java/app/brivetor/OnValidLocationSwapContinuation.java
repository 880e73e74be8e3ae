/*
 * Holds the state of the interactor's suspended onValidLocationSwap call between resumptions: the
 * pickup and drop it works on, the last result, and the label that records where to continue.
 * invokeSuspend stores the result and sets the sign bit of label, so the re-entered function
 * treats this object as its own resumed frame. It then re-enters through the static accessor.
 */
package app.brivetor;

import address.Address;

import in.porter.customerapp.shared.loggedin.brivetor.BriveTorInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   f = "BriveTorInteractor.kt",
   l = {247, 249, 251, 252},
   m = "onValidLocationSwap",
   c = "in.porter.customerapp.shared.loggedin.brivetor.BriveTorInteractor"
)
public final class OnValidLocationSwapContinuation extends ContinuationImpl {
   public Address.Pickup pickup;
   public Address.Drop drop;
   public Object result;
   public int label;
   public final BriveTorInteractor interactor;

   public OnValidLocationSwapContinuation(BriveTorInteractor interactor, Continuation<? super OnValidLocationSwapContinuation> continuation) {
      super((Continuation) continuation);
      this.interactor = interactor;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return BriveTorInteractor._access$onValidLocationSwap(this.interactor, this);
   }
}
