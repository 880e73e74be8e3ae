package app.dalsatia

import `in`.porter.customerapp.shared.loggedin.dalsatia.MenuVisitedRequest
import highlights.MenuHighlights
import app.state7.DependentValueState
import kotlin.coroutines.CoroutineContext

internal class DalsaTiaRepoImpl(
    coroutineContext: CoroutineContext,
    private val dalsaTiaService: DalsaTiaService,
) : DependentValueState<MenuHighlights>(
    emptyList(),
    state = DEFAULT_STATE,
    coroutineContext = coroutineContext,
), DalsaTiaInteractor {

    override suspend fun refresh() {
        callAndUpdate(
            compute = {
                dalsaTiaService.dalsaTia()
            },
            transform = {
                it.toDM()
            }
        )
    }

    /**
     * State comes from the server's reply to the visited call, not a local flag change; if the
     * call throws, update never runs.
     */
    override suspend fun setMenuVisited(menuName: String) {
        dalsaTiaService
            .menuVisited(MenuVisitedRequest(menuName))
            .also {
                update(it.toDM())
            }
    }

    private companion object {
        /**
         * Before any refresh, every highlight is off.
         */
        val DEFAULT_STATE = MenuHighlights(
            exploreMenu = false,
            searchBar = false,
            menuSection = false,
            activeSubcategory = false,
        )
    }
}
