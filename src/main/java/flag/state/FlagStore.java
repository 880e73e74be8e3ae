/*
 * A boolean flag backed by a state flow that starts at false. Calling update writes it, and
 * getStream exposes the same flow as a plain Flow.
 */
package flag.state;

import androidx.compose.runtime.internal.StabilityInferred;

import app.ui.res.FlowsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 0
)
public final class FlagStore implements MutableFlagStream {

   @NotNull
   public final MutableStateFlow<Boolean> stateFlow;


   public FlagStore() {
      this.stateFlow = FlowsKt.newMutableStateFlow(Boolean.FALSE);
   }

   @Override
   @NotNull
   public Flow<Boolean> getStream() {
      return this.stateFlow;
   }

   @Override
   public void update(boolean value) {
      // This call does not suspend, and a state flow does not re-emit a value equal to the current
      // one.
      this.stateFlow.tryEmit(value);
   }
}
