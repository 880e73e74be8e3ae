package app.dalsatia

import `in`.porter.customerapp.shared.loggedin.dalsatia.MenuVisitedRequest
import `in`.porter.customerapp.shared.loggedin.dalsatia.apimodel.DalsaTiaResponse

/**
 * Both calls complete with a DalsaTiaAM, so marking a menu visited also yields a highlights
 * payload.
 */
interface DalsaTiaService {
    suspend fun dalsaTia(): DalsaTiaResponse.DalsaTiaAM

    suspend fun menuVisited(menuVisitedRequest: MenuVisitedRequest): DalsaTiaResponse.DalsaTiaAM
}
