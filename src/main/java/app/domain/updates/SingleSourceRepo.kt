/*
 * Wraps one dependency as a composite repo with no initial value, so nothing is emitted until that
 * dependency emits.
 */
package app.domain.updates

import dependency.mapping.Dependency
import kotlin.coroutines.CoroutineContext

open class SingleSourceRepo<OtherModel, DomainModel>(
    dependency: Dependency<OtherModel, DomainModel>,
    scope: CoroutineContext
) : CompositeRepo<OtherModel, DomainModel>(listOf(dependency), null, scope)
