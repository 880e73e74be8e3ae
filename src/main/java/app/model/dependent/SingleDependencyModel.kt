package app.model.dependent

import dependency.mapping.Dependency
import vQ.g_2

/**
 * A [DependentStateModel] whose [DomainModel] depends on a single [Dependency].
 */
open class SingleDependencyModel<OtherModel, DomainModel : Any>(
  dependency: Dependency<OtherModel, DomainModel>,
  initVal: DomainModel, scope: g_2
) : DependentStateModel<OtherModel, DomainModel>(
  listOf(dependency),
  initVal, scope
)
