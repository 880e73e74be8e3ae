/*
 * Keeps a single initialised flag in a MutableStateFlow that starts false. isInitialised reads the
 * flow's current value, and update suspends while emitting a new value into it.
 */
package app.animation.state;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

@StabilityInferred(
   parameters = 0
)
public final class DefaultInitialisationState implements InitialisationState {
   @NotNull
   public final MutableStateFlow<Boolean> initialised;

   public DefaultInitialisationState() {
      // Starts false, so isInitialised reports false until update emits true.
      this.initialised = StateFlowKt.MutableStateFlow(Boolean.FALSE);
   }

   @Override
   public boolean isInitialised() {
      return this.initialised.getValue().booleanValue();
   }

   @Override
   @Nullable
   public Object update(boolean active, @NotNull Continuation<? super Unit> continuation) {
      Object result = this.initialised.emit(Boxing.boxBoolean(active), continuation);
      // Hands the suspension marker back so the calling coroutine waits for emit to finish;
      // otherwise it reports completion with Unit.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
