/*
 * A composite repo built from dependencies and an initial value, whose current value is typed as
 * non-null.
 */
package app.state7

import composite.repo.CompositeRepo
import kotlin.coroutines.CoroutineContext
import repo.dependency.RepoDependency

open class DependentValueState<DomainModel : Any>(
    repoDependencies: List<RepoDependency<DomainModel>>,
    initVal: DomainModel,
    scope: CoroutineContext,
) : CompositeRepo<DomainModel>(
    repoDependencies = repoDependencies,
    model = initVal,
    scope = scope,
) {
    /**
     * Unwraps the parent's value with !!, which throws NullPointerException if the parent ever
     * reports null.
     */
    override val lastValue: DomainModel
        get() = super.lastValue!!
}
