/*
 * Puts two restriction sources behind one state, reading values from the rebooking repo or the
 * plain repo depending on a flag, while connection status always comes from the plain repo. A
 * refresh loads through the plain repo, then copies its last value into the rebooking repo and
 * reports LOADING, LIVE or ERROR there. Direct updates convert geo restrictions once and write the
 * same list to both repos.
 */
package app.restrictions2

import `in`.porter.customerapp.shared.root.restrictions.data.model.GeoRestriction
import `in`.porter.customerapp.shared.root.restrictions.data.model.toRestriction
import app.booking.options.Restriction
import app.restrictions.RestrictionsRebookingRepo
import app.state7.DependentValueState
import app.status.ConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

class RestrictionsSwitchRepo(
    context: CoroutineContext,
    restrictions: List<Restriction>,
    val restrictionsRepo: RestrictionsRepository,
    val restrictionsRebookingRepo: RestrictionsRebookingRepo,
    val useRebooking: Boolean,
) : DependentValueState<List<Restriction>>(emptyList(), restrictions, context) {

    val scope2 = CoroutineScope(context)

    /**
     * Evaluated on every access, so lastValue and values follow useRebooking without caching.
     */
    private val selectedRepo get() = if (useRebooking) restrictionsRebookingRepo else restrictionsRepo

    override val lastValue: List<Restriction>
        get() = selectedRepo.lastValue

    suspend fun fetchRestrictions(id: Int?) = restrictionsRepo.fetchRestrictions(id)

    override val coroutineContext get() = scope2.coroutineContext

    override val currStatus: ConnectionState?
        get() = restrictionsRepo.currStatus

    override val statuses: Flow<ConnectionState>
        get() = restrictionsRepo.statuses

    override val values: Flow<List<Restriction>>
        get() = selectedRepo.values

    suspend fun refresh(id: Int?) {
        try {
            // Status is set on the rebooking repo, not the plain one; any failure marks it ERROR
            // and rethrows to the caller.
            restrictionsRebookingRepo.updateRepoStatus(ConnectionState.LOADING)
            restrictionsRepo.refresh(id)
        } catch (e: Exception) {
            restrictionsRebookingRepo.updateRepoStatus(ConnectionState.ERROR)
            throw e
        }
        // Runs only after a successful refresh, copying the freshly loaded list so both repos hold
        // the same restrictions.
        try {
            restrictionsRebookingRepo.updateRestrictions(restrictionsRepo.lastValue)
            restrictionsRebookingRepo.updateRepoStatus(ConnectionState.LIVE)
        } catch (e: Exception) {
            restrictionsRebookingRepo.updateRepoStatus(ConnectionState.ERROR)
            throw e
        }
    }

    fun updateRestrictions(geoRestrictions: List<GeoRestriction>){
        val restrictions = geoRestrictions.map { it.toRestriction() }
        restrictionsRebookingRepo.updateRestrictions(restrictions)
        restrictionsRepo.updateRestrictions(restrictions)
    }
}
