/*
 * Adds the ScreenView contract to a CompositeRepo built from several dependencies.
 */
package app.model.dependent

import app.domain.updates.CompositeRepo
import dependency.mapping.Dependency
import kotlin.coroutines.CoroutineContext

open class DependentStateModel<OtherModel, DomainModel : Any>(
  dependencies: List<Dependency<OtherModel, DomainModel>>,
  initVal: DomainModel, scope: CoroutineContext
) : CompositeRepo<OtherModel, DomainModel>(dependencies, initVal, scope),
  ScreenView<DomainModel> {
  /**
   * The !! turns the repo's nullable value into a non-null one and throws NullPointerException if
   * it is null.
   */
  override val lastValue: DomainModel
    get() = super.lastValue!!
}
