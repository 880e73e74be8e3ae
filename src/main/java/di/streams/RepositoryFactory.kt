/*
 * Read-only counterpart of MutableRepositoryFactory. It builds BehaviorRepository instances from
 * either one StatusStreamSource plus a mapper, or from a prebuilt dependency list. No initial
 * value is taken, because the default BehaviorRelays start empty.
 */
package di.streams

import androidx.compose.runtime.internal.StabilityInferred
import app.lifecycle3.ObservableScoper
import app.state4.StatusStreamSource

@StabilityInferred(parameters = 0)
class RepositoryFactory(
    private val dataSourceDependencyFactory: DependencyFactory,
    private val scoperProvider: ObservableScoper,
) {

  fun <D, Out> createRepo(
      dataSource: StatusStreamSource<D>,
      mapper: (D) -> Out,
  ): BehaviorRepository<Out> =
      BehaviorRepository(
          dataSourceDependencies =
              listOf(
                  dataSourceDependencyFactory.createDependency(
                      dataSource = dataSource,
                      mapper = mapper,
                  )),
          scoperProvider = scoperProvider,
      )

  /**
   * Out has no non-null bound here, since BehaviorRepository does not require one.
   */
  fun <Out> createRepo(
      dependencies: List<DataSourceDependency<Out>>,
  ): BehaviorRepository<Out> =
      BehaviorRepository(
          dataSourceDependencies = dependencies,
          scoperProvider = scoperProvider,
      )
}
