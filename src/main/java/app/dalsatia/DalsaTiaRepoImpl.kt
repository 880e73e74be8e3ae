/*
 * Keeps a DalsaTia value as shared state through DependentValueState, starting from DEFAULT_STATE
 * and serving it as a DalsaTiaInteractor. refresh hands the service fetch and the toDM mapper to
 * callAndUpdate. setMenuVisited posts a MenuVisitedRequest and passes the mapped reply to update.
 */
package app.dalsatia

import `in`.porter.customerapp.shared.loggedin.dalsatia.MenuVisitedRequest
import menu.highlights.DalsaTia
import app.state7.DependentValueState
import kotlin.coroutines.CoroutineContext

internal class DalsaTiaRepoImpl(
    coroutineContext: CoroutineContext,
    private val dalsaTiaService: DalsaTiaService,
) : DependentValueState<DalsaTia>(
    emptyList(),
    initVal = DEFAULT_STATE,
    scope = coroutineContext,
), DalsaTiaInteractor {

    override suspend fun refresh() {
        callAndUpdate(
            call = {
                dalsaTiaService.dalsaTia()
            },
            mapper = {
                it.toDM()
            }
        )
    }

    override suspend fun setMenuVisited(menuName: String) {
        dalsaTiaService
            .menuVisited(MenuVisitedRequest(menuName))
            .also {
                update(it.toDM())
            }
    }

    private companion object {
        /**
         * Initial value of all four flags, all false, until a service reply arrives.
         */
        val DEFAULT_STATE = DalsaTia(
            false,
            false,
            false,
            false,
        )
    }
}
