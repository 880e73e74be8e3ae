package app.model.dependent

import dependency.mapping.Dependency
import kotlin.coroutines.CoroutineContext

/**
 * A [DependentStateModel] whose [DomainModel] depends on a single [Dependency].
 */
open class SingleDependencyModel<OtherModel, DomainModel : Any>(
  dependency: Dependency<OtherModel, DomainModel>,
  initVal: DomainModel, scope: CoroutineContext
) : DependentStateModel<OtherModel, DomainModel>(
  listOf(dependency),
  initVal, scope
)
