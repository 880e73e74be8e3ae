/*
 * Open subclass that starts the repo Idle, with no value or status until a source emits one.
 */
package composite.repo

import kotlin.coroutines.CoroutineContext
import repo.dependency.RepoDependency

open class DefaultCompositeRepo<DomainModel>(
  repoDependencies: List<RepoDependency<DomainModel>>,
  scope: CoroutineContext,
) : CompositeRepo<DomainModel>(repoDependencies, scope)
