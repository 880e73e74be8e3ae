package app.ui.container

import android.view.ViewGroup
import io.reactivex.functions.Consumer
import javax.inject.Inject
import rib.Router

/** Makes the ViewRouterSwapper that a router keeps for one of its containers. */
class SwapperFactory @Inject constructor() {

    fun createViewRouterSwapper(
        tag: String,
        container: ViewGroup,
        onAttach: Consumer<Router<*, *>>,
        onDetach: Consumer<Router<*, *>>,
    ): ViewRouterSwapper = ViewRouterSwapper(tag, container, onAttach, onDetach)
}
