/*
 * Keeps the latest domain value and subscription status in two state flows, which are fed by two
 * coroutines launched for each dependency at construction: one copies mapped values and one copies
 * statuses. Readers see both flows with nulls filtered out, and update() writes a value directly.
 * A null value or status means nothing has arrived yet.
 */
package app.domain.updates

import app.ui.res.newMutableStateFlow
import dependency.mapping.Dependency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.subscription.ApiSubscriptionStatus
import kotlin.coroutines.CoroutineContext

open class CompositeRepo<OtherModel, DomainModel>(
    dependencies: List<Dependency<OtherModel, DomainModel>>,
    initial: DomainModel?,
    scope: CoroutineContext,
) : UpdatableDomainModel<DomainModel>, CoroutineScope {

    /**
     * The constructor's context becomes this object's scope, so the collectors launched in init
     * run in it and are cancelled with it.
     */
    override val coroutineContext: CoroutineContext = scope

    internal val lastValueFlow: MutableStateFlow<DomainModel?> = newMutableStateFlow(initial)
    override val lastValue: DomainModel?
        get() = lastValueFlow.value

    /**
     * Status starts as LIVE when an initial value is given and as null otherwise; statuses stays
     * silent until some dependency reports a status.
     */
    internal val statusFlow: MutableStateFlow<ApiSubscriptionStatus?> = newMutableStateFlow(if (initial != null) ApiSubscriptionStatus.LIVE else null)
    override val currStatus: ApiSubscriptionStatus?
        get() = statusFlow.value

    /**
     * Filtering out null means collectors of values wait for the first real value instead of
     * seeing the empty state.
     */
    private val valuesFlow = lastValueFlow.filterNotNull()
    override val values: Flow<DomainModel>
        get() = valuesFlow

    override fun update(domainModel: DomainModel) {
        // On a state flow, tryEmit always succeeds and replaces the value, and a value equal to
        // the current one does not notify collectors.
        lastValueFlow.tryEmit(domainModel)
    }

    private val statusesFlow = statusFlow.filterNotNull()
    override val statuses: Flow<ApiSubscriptionStatus>
        get() = statusesFlow

    /**
     * Every dependency writes to the same two flows, so whichever emits last sets the current
     * value or status. The casts to Any are needed because the tracking functions are not generic.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        for (dependency in dependencies) {
            // start listening to values sent by the data source and pass them along
            launch { trackDataSourceValues(
                dependency as Dependency<Any, Any>,
                this@CompositeRepo as CompositeRepo<Any, Any>)
            }

            // start listening to data source statuses and pass them along
            launch { trackDataSourceStatuses(
                dependency as Dependency<Any, Any>,
                this@CompositeRepo as CompositeRepo<Any, Any>)
            }
        }
    }
}
