/*
 * Coroutine body that sets the presenter's height from the screen height the presenter reports,
 * and never suspends. invoke calls create to get a fresh instance bound to the same interactor,
 * then runs invokeSuspend at once with Unit.
 */
package app.miberen.expanded;

import kotlin.jvm.functions.Function2;

import in.porter.customerapp.shared.loggedin.torvedor.miberen.locationsexpanded.MibeRenLocationsExpandedInteractor;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.locationsexpanded.MibeRenLocationsExpandedInteractor$setPeekHeight$1",
   f = "MibeRenLocationsExpandedInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SetPeekHeightCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final MibeRenLocationsExpandedInteractor interactor;

   public SetPeekHeightCoroutine(MibeRenLocationsExpandedInteractor interactor, Continuation<? super SetPeekHeightCoroutine> completion) {
      // Arity 2 matches Function2: a scope and a continuation.
      super(2, (Continuation) completion);
        this.interactor = interactor;
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the result passed in carries a failure, so the presenter is not touched.
      ResultKt.throwOnFailure(result);
      // Peek at two thirds of the screen height.
      double peekHeight = this.interactor.presenter.getScreenHeight() * 0.6666666666666666;
      // The cast truncates toward zero: a screen height of 1000 gives 666.67, which becomes 666.
      this.interactor.presenter.setHeight((int) peekHeight);
      return Unit.INSTANCE;
   }

   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // The scope argument is ignored; each start gets a new instance holding only the interactor.
      return (Continuation)(new SetPeekHeightCoroutine(this.interactor, (Continuation) completion));
   }

   @Nullable
   public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
      // Passes the scope on to create, then runs the new instance's body directly.
      return ((SetPeekHeightCoroutine)(Continuation)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
