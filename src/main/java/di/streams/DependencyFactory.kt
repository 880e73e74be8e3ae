/*
 * Wraps a StatusStreamSource as a DataSourceDependency. Values pass through mapper via nonNullMap,
 * while the status stream passes on unchanged.
 */
package di.streams

import androidx.compose.runtime.internal.StabilityInferred
import app.rx.callable.nonNullMap
import app.state4.StatusStreamSource

@StabilityInferred(parameters = 1)
class DependencyFactory {

  fun <D, T> createDependency(
      dataSource: StatusStreamSource<D>,
      mapper: (D) -> T,
  ): DataSourceDependency<T> =
      DataSourceDependency(
          stream = dataSource.stream.nonNullMap { mapper(it) },
          status = dataSource.status,
      )
}
