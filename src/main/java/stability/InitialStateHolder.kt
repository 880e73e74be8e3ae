/*
 * A state view model that starts from a fresh StabilityMarker and runs on the dispatcher passed
 * in.
 */
package stability

import androidx.compose.runtime.internal.StabilityInferred
import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

@StabilityInferred(parameters = 0)
class InitialStateHolder(dispatcher: CoroutineDispatcher) :
    StateViewModel<StabilityMarker>(dispatcher) {

    override val initState: StabilityMarker = StabilityMarker()
}
