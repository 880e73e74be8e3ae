/*
 * Error handler run when cancelling a trip fails: given a scope and a throwable, it reports a
 * TorraNiaError to the interactor's listener along with the current order's CRN. Unlike the
 * two-argument bodies, invoke builds the new instance directly and sets the error on it instead of
 * going through create.
 */
package in.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania;

import kotlin.jvm.functions.Function3;

import in.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.data.models.TorraNiaError;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   f = "TorraNiaInteractor.kt",
   l = {},
   m = "invokeSuspend",
   c = "in.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.TorraNiaInteractor$SubmitTapHandler$cancelTrip$3"
)
public final class TorraNiaErrorCoroutine extends SuspendLambda implements Function3<CoroutineScope, Throwable, Continuation<? super Unit>, Object> {
   // Not final because invoke assigns it after construction; it stays null until then.
   public Throwable error;
   public final TorraNiaInteractor interactor;

   @Override
   @Nullable
   public final Object invoke(@NotNull CoroutineScope scope, @NotNull Throwable error, @Nullable Continuation<? super Unit> completion) {
      // Each call gets its own instance, so separate failures do not overwrite each other's error.
      TorraNiaErrorCoroutine coroutine = new TorraNiaErrorCoroutine(this.interactor, (Continuation) completion);
      coroutine.error = error;
      return coroutine.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed resume value is rethrown before the error is examined.
      ResultKt.throwOnFailure(result);
      Throwable error = this.error;
      // Only TorraNiaError reaches the listener. Any other throwable is dropped here, and
      // the handler still returns normally.
      if (error instanceof TorraNiaError) {
         TorraNiaInteractor interactor = this.interactor;
         // The CRN is read from params when the failure is handled; if getOrder() returned null,
         // this line would throw.
         String crn = interactor.params.getOrder().getCrn();
         interactor.listener.onInvalidDraftOrderState(crn, (TorraNiaError)error);
      }

      return Unit.INSTANCE;
   }

   public TorraNiaErrorCoroutine(TorraNiaInteractor interactor, Continuation<? super TorraNiaErrorCoroutine> completion) {
      // Arity three matches Function3: scope, throwable and completion.
      super(3, (Continuation) completion);
      this.interactor = interactor;
   }
}
