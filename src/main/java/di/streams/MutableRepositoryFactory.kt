/*
 * Builds MutableRepository instances that all share the injected DependencyFactory and
 * ObservableScoper. One overload wraps a single StatusStreamSource and its mapper into a
 * one-element dependency list. The other takes a prebuilt list as it is.
 */
package di.streams

import androidx.compose.runtime.internal.StabilityInferred
import app.lifecycle3.ObservableScoper
import app.state4.StatusStreamSource

@StabilityInferred(parameters = 0)
class MutableRepositoryFactory(
    private val dataSourceDependencyFactory: DependencyFactory,
    private val scoperProvider: ObservableScoper,
) {
  /**
   * The non-null bound on Out follows MutableRepository's T : Any. initialValue seeds the value
   * relay, and the status relay keeps its Status.LIVE default.
   */
  fun <D, Out : Any> createRepo(
      dataSource: StatusStreamSource<D>,
      mapper: (D) -> Out,
      initialValue: Out,
  ): MutableRepository<Out> =
      MutableRepository(
          dataSourceDependencies =
              listOf(
                  dataSourceDependencyFactory.createDependency(
                      dataSource = dataSource,
                      mapper = mapper,
                  )),
          scoperProvider = scoperProvider,
          initialValue = initialValue,
      )

  /**
   * With an empty dependencies list, nothing feeds the repository except updateStream.
   */
  fun <Out : Any> createRepo(
      dependencies: List<DataSourceDependency<Out>>,
      initialValue: Out,
  ): MutableRepository<Out> =
      MutableRepository(
          dataSourceDependencies = dependencies,
          scoperProvider = scoperProvider,
          initialValue = initialValue,
      )
}
