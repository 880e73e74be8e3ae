package paparastate

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class MirirexWebViewReducer(stateDispatcher: CoroutineDispatcher) : StateViewModel<MapState>(stateDispatcher) {
    override val initState: MapState = MapState()
}
