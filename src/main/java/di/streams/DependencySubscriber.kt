/*
 * Wires every dependency's value streams and status streams to the given consumers during
 * construction. Each scoper emitted by observableScoper triggers its own pair of subscribe calls.
 */
package di.streams

import androidx.compose.runtime.internal.StabilityInferred
import app.lifecycle3.ObservableScoper
import app.lifecycle3.Status2 as Status
import io.reactivex.functions.Consumer as ValueConsumer

@StabilityInferred(parameters = 2)
open class DependencySubscriber<T>(
    dataSourceDependencies: List<DataSourceDependency<T>>,
    scoperProvider: ObservableScoper,
    valueConsumer: ValueConsumer<T>,
    statusConsumer: ValueConsumer<Status>,
) {

  /**
   * This runs in the superclass constructor, before subclass fields are set. The consumers must
   * therefore arrive as constructor arguments.
   */
  init {
    val inStreams = dataSourceDependencies.map { it.stream }
    scoperProvider
        .observableScoper
        .subscribe { scoper -> scoper.subscribe(inStreams, valueConsumer) }

    val inStatuses = dataSourceDependencies.map { it.status }
    scoperProvider
        .observableScoper
        .subscribe { scoper -> scoper.subscribe(inStatuses, statusConsumer) }
  }
}
